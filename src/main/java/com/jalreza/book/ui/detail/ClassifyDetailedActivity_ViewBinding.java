/*
 * Connects the category-list layout to a ClassifyDetailedActivity: five views and the header title
 * bar. A debounced click on the back view calls the activity's no-argument onClick. unbind nulls
 * the fields and removes that listener. It can run only once per binding.
 */
package com.jalreza.book.ui.detail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jalreza.book.R;

public class ClassifyDetailedActivity_ViewBinding implements Unbinder {
  private ClassifyDetailedActivity target;

  /**
   * Keeps the back view so unbind can remove its listener even after the activity's field is
   * nulled.
   */
  private View view7f09004f;

  public ClassifyDetailedActivity_ViewBinding(ClassifyDetailedActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyDetailedActivity_ViewBinding(final ClassifyDetailedActivity target, View source) {
    this.target = target;

    View view;
    // head_back fills the headBack field and also takes the click handler, so it is found once,
    // then cast and reused.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onClick'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    view7f09004f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Toolbar.class);
    // The list is bound from the classify_detailed id, and every lookup throws if its view is
    // missing or of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.classify_detailed, "field 'recyclerView'", XRecyclerView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassifyDetailedActivity target = this.target;
    // A second unbind fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBack = null;
    target.headName = null;
    target.titleLayout = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.llEmptyView = null;

    // Removing the listener stops later taps from calling onClick on a finished activity.
    view7f09004f.setOnClickListener(null);
    view7f09004f = null;
  }
}
