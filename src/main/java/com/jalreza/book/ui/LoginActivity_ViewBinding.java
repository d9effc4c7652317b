/*
 * Binds LoginActivity's views to layout ids and sends clicks on back, the QQ icon and the submit
 * view to onClick. The constructor keeps those three clickable views so that unbind can remove
 * their listeners. unbind nulls the six activity fields, drops the target and throws if it is
 * called again.
 */
package com.jalreza.book.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalreza.book.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View headBackClickView;

  private View qqloginIconClickView;

  private View loginSubmitClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Roots the lookup at the decor view, so setContentView must run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
    // The title layout and toolbar are bound without listeners. Both are required, so a layout
    // lacking either one fails at bind time.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Toolbar.class);
    // A view that is both a field and a click target is looked up once, cast, and then kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.qqlogin_icon, "field 'qqloginIcon' and method 'onClick'");
    target.qqloginIcon = Utils.castView(view, R.id.qqlogin_icon, "field 'qqloginIcon'", ImageView.class);
    qqloginIconClickView = view;
    // Each click goes through a debouncing wrapper, so quick repeated taps on the icon are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'loginSubmit' and method 'onClick'");
    target.loginSubmit = Utils.castView(view, R.id.login_submit, "field 'loginSubmit'", TextView.class);
    loginSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    this.target = null;

    target.headBack = null;
    target.headName = null;
    target.titleLayout = null;
    target.titleBar = null;
    target.qqloginIcon = null;
    target.loginSubmit = null;

    // The listeners are removed so these views no longer refer back to the finished activity.
    headBackClickView.setOnClickListener(null);
    headBackClickView = null;
    qqloginIconClickView.setOnClickListener(null);
    qqloginIconClickView = null;
    loginSubmitClickView.setOnClickListener(null);
    loginSubmitClickView = null;
  }
}
