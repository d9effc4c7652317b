package com.jalreza.book.widget;

import static org.junit.Assert.assertEquals;

import com.jalreza.book.R;
import com.jalreza.book.TestSupport;
import com.jalreza.book.ui.bookdetails.BookDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The details screen shows the score (out of 10) as stars out of 5 and folds the
 * introduction to 3 lines, unfolded and folded again by taps.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailsWidgetsTest {
    @Test
    public void scoreAsStarsAndIntroductionFolds() {
        BookDetailsActivity activity = TestSupport.openDetails(101, "星河剑主");
        ExpandLongTextView info = activity.findViewById(R.id.tv_info);

        assertEquals("4.55/5", activity.findViewById(R.id.rb_comment).getContentDescription().toString());
        assertEquals(3, info.getMaxLines());
        info.performClick();
        assertEquals(Integer.MAX_VALUE, info.getMaxLines());
        info.performClick();
        assertEquals(3, info.getMaxLines());
    }
}
