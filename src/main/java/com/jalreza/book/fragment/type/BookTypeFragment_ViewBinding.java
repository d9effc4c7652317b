/*
 * ButterKnife binding for BookTypeFragment. The constructor finds the two gender labels, the
 * category grid and the search view, stores the first three in the fragment, and routes clicks on
 * the labels and the search view to target.onClick(View). unbind clears those fields, detaches the
 * click listeners and drops the kept view references, so it can run only once.
 */
package com.jalreza.book.fragment.type;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalreza.book.R;

public class BookTypeFragment_ViewBinding implements Unbinder {
  private BookTypeFragment target;

  private View manClickView;
  private View womanClickView;
  private View searchClickView;

  public BookTypeFragment_ViewBinding(final BookTypeFragment target, View source) {
    this.target = target;

    View view;
    // The labels are both stored and clicked, so they are found as plain views first and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_man, "field 'tvMan' and method 'onClick'");
    target.tvMan = Utils.castView(view, R.id.tv_man, "field 'tvMan'", TextView.class);
    manClickView = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so rapid taps on a
    // label trigger only one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman, "field 'tvWoman' and method 'onClick'");
    target.tvWoman = Utils.castView(view, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    womanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    // The search view is only clicked, never stored in a fragment field, so only this binding
    // keeps its reference, for unbind.
    view = Utils.findRequiredView(source, R.id.shelf_search, "method 'onClick'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMan = null;
    target.tvWoman = null;
    target.rvType = null;

    // Removing the listeners stops the views from calling into the fragment after unbind.
    manClickView.setOnClickListener(null);
    manClickView = null;
    womanClickView.setOnClickListener(null);
    womanClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
