/*
 * Connects a BoyChannelFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view under source by id, casts it to the field's type and
 * stores it on the fragment. It also wires the tv_free_book and rv_search views to the fragment's
 * onClick(View). unbind may run only once, after the constructor: it clears every field the
 * constructor set and removes both listeners, so the fragment stops holding the views.
 */
package com.jalreza.book.fragment.bookcity.boy;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalreza.book.R;

public class BoyChannelFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private BoyChannelFragment target;

  /**
   * Kept so unbind can remove the click listener from the tv_free_book view.
   */
  private View view7f0900fe;

  /**
   * Kept so unbind can remove the click listener from the rv_search view; the fragment has no
   * field for this view.
   */
  private View view7f090151;

  public BoyChannelFragment_ViewBinding(final BoyChannelFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, naming the field from its description string, if the id is
    // absent under source. A layout missing any of these views therefore fails at bind time
    // instead of leaving a null field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top1, "field 'rvTop'", RecyclerView.class);
    target.rvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'rvGood'", RecyclerView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    target.ivCenterImg = Utils.findRequiredViewAsType(source, R.id.iv_center_img, "field 'ivCenterImg'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // One lookup serves both the tvFreeBook field and the click binding. The view is cast to
    // TextView for the field and also kept in its own field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_free_book, "field 'tvFreeBook' and method 'onClick'");
    target.tvFreeBook = Utils.castView(view, R.id.tv_free_book, "field 'tvFreeBook'", TextView.class);
    view7f0900fe = view;
    // ButterKnife's debouncing listener ignores repeated clicks in quick succession. Both bound
    // views forward to the same onClick(View), which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_page = Utils.findRequiredViewAsType(source, R.id.ll_page, "field 'll_page'", RelativeLayout.class);
    // rv_search is bound only for clicks, so no fragment field is assigned here.
    view = Utils.findRequiredView(source, R.id.rv_search, "method 'onClick'");
    view7f090151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BoyChannelFragment target = this.target;
    // Reading target and then nulling it makes a second call throw instead of touching a fragment
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.view6 = null;
    target.rvTop = null;
    target.rvGood = null;
    target.rvHot = null;
    target.rvBottom = null;
    target.ivCenterImg = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvState = null;
    target.tvFreeBook = null;
    target.ll_page = null;

    // Listeners are removed through the stored views, not through target fields, because rv_search
    // has no field on the fragment.
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
    view7f090151.setOnClickListener(null);
    view7f090151 = null;
  }
}
