/*
 * Links BookTypeCityFragment's mTabStrip and mViewPager fields to the tab_slide and pager views
 * found in a source view, and sets both fields back to null on unbind.
 */
package com.jalreza.book.fragment.bookcity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalreza.book.R;
import com.jalreza.book.widget.PagerSlidingTabStrip;

public class BookTypeCityFragment_ViewBinding implements Unbinder {
  private BookTypeCityFragment target;

  public BookTypeCityFragment_ViewBinding(BookTypeCityFragment target, View source) {
    this.target = target;

    // This throws if tab_slide is missing or not a PagerSlidingTabStrip. The quoted description
    // names the field in that error.
    target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.tab_slide, "field 'mTabStrip'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookTypeCityFragment target = this.target;
    // A second unbind fails at once instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabStrip = null;
    target.mViewPager = null;
  }
}
