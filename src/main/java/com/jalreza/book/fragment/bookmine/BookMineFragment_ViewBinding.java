/*
 * Binds BookMineFragment's thirteen view fields to views under the given root. Clicks on the four
 * rows (feedback, version update and the two agreement rows) go to the fragment's onClick(View),
 * and unbind undoes both the fields and the listeners. The logout and login-prompt views get their
 * listeners from the fragment itself, at refresh time.
 */
package com.jalreza.book.fragment.bookmine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalreza.book.R;

public class BookMineFragment_ViewBinding implements Unbinder {
  private BookMineFragment target;

  /**
   * One field per clickable row, kept so unbind can clear that row's listener.
   */
  private View view7f090122;

  private View view7f09016c;

  private View view7f09013b;

  private View view7f090141;

  public BookMineFragment_ViewBinding(final BookMineFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing under source, so a
    // layout that drops one of these ids fails at bind time.
    target.qqUnIcon = Utils.findRequiredViewAsType(source, R.id.qq_unIcon, "field 'qqUnIcon'", ImageView.class);
    target.qqUnlogin = Utils.findRequiredViewAsType(source, R.id.qq_unlogin, "field 'qqUnlogin'", TextView.class);
    // For each clickable row, one lookup feeds the field, the stored listener view and the
    // listener.
    view = Utils.findRequiredView(source, R.id.mine_feedback, "field 'mineFeedback' and method 'onClick'");
    target.mineFeedback = Utils.castView(view, R.id.mine_feedback, "field 'mineFeedback'", RelativeLayout.class);
    view7f090122 = view;
    // All four listeners forward to the same onClick(View), which switches on the view id. The
    // debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineUpdataVersinCode = Utils.findRequiredViewAsType(source, R.id.mine_updata_versinCode, "field 'mineUpdataVersinCode'", TextView.class);
    target.mineUpdataBack = Utils.findRequiredViewAsType(source, R.id.mine_updata_back, "field 'mineUpdataBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_version_updata, "field 'mineVersionUpdata' and method 'onClick'");
    target.mineVersionUpdata = Utils.castView(view, R.id.mine_version_updata, "field 'mineVersionUpdata'", RelativeLayout.class);
    view7f09016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_xieyi, "field 'mineXieyi' and method 'onClick'");
    target.mineXieyi = Utils.castView(view, R.id.mine_xieyi, "field 'mineXieyi'", RelativeLayout.class);
    view7f09013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_yinsi, "field 'mineYinsi' and method 'onClick'");
    target.mineYinsi = Utils.castView(view, R.id.mine_yinsi, "field 'mineYinsi'", RelativeLayout.class);
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", SimpleDraweeView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.haveLogin = Utils.findRequiredViewAsType(source, R.id.have_login, "field 'haveLogin'", LinearLayout.class);
    target.mineQuit = Utils.findRequiredViewAsType(source, R.id.mine_quit, "field 'mineQuit'", TextView.class);
  }

  @Override
  public void unbind() {
    BookMineFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qqUnIcon = null;
    target.qqUnlogin = null;
    target.mineFeedback = null;
    target.mineUpdataVersinCode = null;
    target.mineUpdataBack = null;
    target.mineVersionUpdata = null;
    target.mineXieyi = null;
    target.mineYinsi = null;
    target.circleImageView = null;
    target.nickName = null;
    target.sign = null;
    target.haveLogin = null;
    target.mineQuit = null;

    // Detaching the listeners drops the references they hold to the fragment.
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
