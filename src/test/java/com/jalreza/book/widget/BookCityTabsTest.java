package com.jalreza.book.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalreza.book.R;
import com.jalreza.book.TestSupport;
import com.jalreza.book.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The book city's tab strip shows the channel titles; a tap or a swipe switches the page
 * and marks its tab. The screen is narrow enough that the titles don't fit it.
 */
@RunWith(RobolectricTestRunner.class)
public class BookCityTabsTest {
    @Test
    @Config(qualifiers = "w240dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabsShowChannelsAndFollowThePager() {
        TestSupport.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.findViewById(R.id.tab_slide) != null);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_slide)).getChildAt(0);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(4, tabs.getChildCount());
        assertEquals("女生", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertTrue(tabs.getChildAt(0).isSelected());

        tabs.getChildAt(2).performClick();
        TestSupport.waitFor(() -> true);
        assertEquals(2, pager.getCurrentItem());
        TextView marked = (TextView) tabs.getChildAt(2);
        assertTrue(marked.isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        assertEquals(activity.getResources().getColor(R.color.select_text), marked.getCurrentTextColor());
        // The strip scrolls, and the selected title, at its larger size, is not cut.
        assertTrue(tabs.getWidth() > activity.findViewById(R.id.tab_slide).getWidth());
        assertEquals(1, marked.getLineCount());

        pager.setCurrentItem(1);
        TestSupport.waitFor(() -> true);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(marked.isSelected());
    }
}
