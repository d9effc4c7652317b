/*
 * Connects the book-details layout to a BookDetailsActivity and sends clicks on four of its views
 * to the activity's onClick(View). The two-argument constructor finds each view by id under a root
 * view and casts it to its field's type. It also sets a debounced click listener on add_book,
 * tv_read, head_back and ll_catalogue, and keeps each of those views in its own field. unbind
 * nulls the activity's fields and removes those listeners. It can run only once per binding.
 */
package com.jalreza.book.ui.bookdetails;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalreza.book.R;
import com.jalreza.book.widget.ExpandLongTextView;
import com.jalreza.book.widget.RatingStarView;

public class BookDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind checks it to refuse a second call.
   */
  private BookDetailsActivity target;

  /**
   * Holds the add_book view so unbind can remove its listener without going through the activity.
   */
  private View view7f090048;

  private View view7f09004f;

  /**
   * Holds the ll_catalogue view. The activity has no field for it, so this is the only reference
   * unbind can use.
   */
  private View view7f090068;

  private View view7f090106;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set or
   * every required lookup will fail.
   */
  public BookDetailsActivity_ViewBinding(BookDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has the wrong type. The quoted descriptions
   * only feed those error messages.
   */
  public BookDetailsActivity_ViewBinding(final BookDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Toolbar.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ExpandLongTextView.class);
    target.tvLookContent = Utils.findRequiredViewAsType(source, R.id.tv_look_content, "field 'tvLookContent'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.rbComment = Utils.findRequiredViewAsType(source, R.id.rb_comment, "field 'rbComment'", RatingStarView.class);
    // add_book backs both a field and a click handler, so the view is found once, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.add_book, "field 'addBook' and method 'onClick'");
    target.addBook = Utils.castView(view, R.id.add_book, "field 'addBook'", TextView.class);
    view7f090048 = view;
    // The debouncing listener lets quick repeated taps reach target.onClick once. All four
    // clickable views share the same handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
    target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvOther'", RecyclerView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // head_back gets only a handler and no activity field, so the lookup skips the cast.
    view = Utils.findRequiredView(source, R.id.head_back, "method 'onClick'");
    view7f09004f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_catalogue, "method 'onClick'");
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookDetailsActivity target = this.target;
    // Taking the target into a local and nulling the field first makes any later call fail here
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headName = null;
    target.titleLayout = null;
    target.titleBar = null;
    target.ivPicture = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvState = null;
    target.tvInfo = null;
    target.tvLookContent = null;
    target.tvComment = null;
    target.tvNumber = null;
    target.tvDateTime = null;
    target.rbComment = null;
    target.addBook = null;
    target.tvRead = null;
    target.rvOther = null;
    target.llOther = null;

    // Listeners are removed through the saved views because head_back and ll_catalogue cannot be
    // reached from the activity's fields.
    view7f090048.setOnClickListener(null);
    view7f090048 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f09004f.setOnClickListener(null);
    view7f09004f = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
  }
}
