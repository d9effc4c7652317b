/*
 * Binds AgreementActivity's three views and routes clicks on head_back to its no-argument
 * onClick(); unbind undoes both. The one-argument constructor searches from the window's decor
 * view, so it finds the views only after setContentView has run.
 */
package com.jalreza.book.fragment.bookmine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalreza.book.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View view7f09016b;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Searching from the decor view covers the whole content tree set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.mineAgree = Utils.findRequiredViewAsType(source, R.id.mine_agree, "field 'mineAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    // Stored so unbind can detach this listener after the field itself has been cleared.
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineAgree = null;
    target.headBack = null;
    target.headName = null;

    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}
