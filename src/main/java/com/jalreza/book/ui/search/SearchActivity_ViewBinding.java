/*
 * Wires SearchActivity to its layout. The constructor looks up three required views by id, stores
 * them in the activity's fields, and attaches debounced click listeners to the back and search
 * views that forward to the activity's onClick. unbind reverses this by clearing the fields and
 * listeners; it may run only once, and a second call throws.
 */
package com.jalreza.book.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jalreza.book.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewHeadBack;

  private View viewSearch;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the whole window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given type, and names the field in the
    // message.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'recyclerView'", XRecyclerView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.head_back, "method 'onClick'");
    viewHeadBack = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap does not start two
    // searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.recyclerView = null;
    target.llEmptyView = null;

    // The views are kept in fields only so their listeners can be removed here.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
