/*
 * Binds the three header views of RewardVideoActivity by id into its fields and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the root to search. Each
 * lookup fails with an exception if the id is missing or the view has the wrong type.
 */
package com.jalreza.book.ui.ad;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalreza.book.R;

public class RewardVideoActivity_ViewBinding implements Unbinder {
  private RewardVideoActivity target;

  @UiThread
  public RewardVideoActivity_ViewBinding(RewardVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardVideoActivity_ViewBinding(RewardVideoActivity target, View source) {
    this.target = target;

    target.expressionBack = Utils.findRequiredViewAsType(source, R.id.expression_back, "field 'expressionBack'", ImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RewardVideoActivity target = this.target;
    // A second unbind throws because target was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of nulling fields again.
    this.target = null;

    target.expressionBack = null;
    target.headName = null;
    target.titleBar = null;
  }
}
