/*
 * ButterKnife binding for BookShelfFragment. The constructor finds the list and empty-state views
 * in the inflated layout and stores them in the fragment's package-visible fields, and unbind
 * clears them again.
 */
package com.jalreza.book.fragment.bookshelf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalreza.book.R;

public class BookShelfFragment_ViewBinding implements Unbinder {
  private BookShelfFragment target;

  public BookShelfFragment_ViewBinding(BookShelfFragment target, View source) {
    this.target = target;

    target.shelfRv = Utils.findRequiredViewAsType(source, R.id.shelf_rv, "field 'shelfRv'", RecyclerView.class);
    target.emptyVIew = Utils.findRequiredViewAsType(source, R.id.shelf_empty_view, "field 'emptyVIew'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookShelfFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shelfRv = null;
    target.emptyVIew = null;
  }
}
