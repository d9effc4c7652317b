/*
 * Binds FeedBackActivity's view fields to layout ids and sends clicks on the back and submit views
 * to onViewClicked. The constructor fills the fields and keeps the two clickable views so that
 * unbind can detach their listeners. unbind nulls the activity's fields and clears the target, and
 * it can succeed only once.
 */
package com.jalreza.book.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalreza.book.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View headBackClickView;

  private View submitClickView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when binding
    // happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and uses the description
    // string in its message.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onViewClicked'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on back or submit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'editText'", EditText.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.feedback_num, "field 'editNum'", TextView.class);
    target.editText_postbox = Utils.findRequiredViewAsType(source, R.id.feedback_postbox_edit, "field 'editText_postbox'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.feedback_submit, "field 'submit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws here, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBack = null;
    target.headName = null;
    target.editText = null;
    target.editNum = null;
    target.editText_postbox = null;
    target.submit = null;

    headBackClickView.setOnClickListener(null);
    headBackClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
