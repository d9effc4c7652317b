/*
 * Wires MainActivity's four tab buttons, tab group and fragment container to its fields and sends
 * each tab's click to the activity's onClick. The constructor binds and unbind clears them; unbind
 * must run exactly once, after construction.
 */
package com.jalreza.book.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalreza.book.R;

/**
 * Looks up MainActivity's tab bar and fragment container. A click on any of the four tabs goes to
 * onClick(View).
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View bookshelfClickView;

  private View bookcityClickView;

  private View bookclassifyClickView;

  private View bookmineClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is looked up under source, so any view tree that holds these ids can be bound, not
   * only the activity's window.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.shouye_bookshelf, "field 'shouyeBookshelf' and method 'onClick'");
    target.shouyeBookshelf = Utils.castView(view, R.id.shouye_bookshelf, "field 'shouyeBookshelf'", RadioButton.class);
    // The clicked view is kept so unbind can remove its listener later; the field alone could not
    // be used, since unbind nulls it first.
    bookshelfClickView = view;
    // The debouncing listener drops a second click that comes before the first click's reset has
    // run on the main thread, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouye_bookcity, "field 'shouyeBookcity' and method 'onClick'");
    target.shouyeBookcity = Utils.castView(view, R.id.shouye_bookcity, "field 'shouyeBookcity'", RadioButton.class);
    bookcityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouye_bookclassify, "field 'shouyeBookclassify' and method 'onClick'");
    target.shouyeBookclassify = Utils.castView(view, R.id.shouye_bookclassify, "field 'shouyeBookclassify'", RadioButton.class);
    bookclassifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouye_bookmine, "field 'shouyeBookmine' and method 'onClick'");
    target.shouyeBookmine = Utils.castView(view, R.id.shouye_bookmine, "field 'shouyeBookmine'", RadioButton.class);
    bookmineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab group and the container get no listener, so no view is kept for them.
    target.mainRadiogroup = Utils.findRequiredViewAsType(source, R.id.main_radiogroup, "field 'mainRadiogroup'", RadioGroup.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws rather than clearing the listeners of views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views once it is unbound.
    target.shouyeBookshelf = null;
    target.shouyeBookcity = null;
    target.shouyeBookclassify = null;
    target.shouyeBookmine = null;
    target.mainRadiogroup = null;
    target.framelayout = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity.
    bookshelfClickView.setOnClickListener(null);
    bookshelfClickView = null;
    bookcityClickView.setOnClickListener(null);
    bookcityClickView = null;
    bookclassifyClickView.setOnClickListener(null);
    bookclassifyClickView = null;
    bookmineClickView.setOnClickListener(null);
    bookmineClickView = null;
  }
}
