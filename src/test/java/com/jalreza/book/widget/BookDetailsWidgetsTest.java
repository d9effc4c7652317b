package com.jalreza.book.widget;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.jalreza.book.R;
import com.jalreza.book.TestSupport;
import com.jalreza.book.entity.Book;
import com.jalreza.book.ui.bookdetails.BookDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 8: the details screen shows the score (out of 10) as stars out of 5 and folds the
 * introduction to 3 lines, unfolded and folded again by taps.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailsWidgetsTest {
    @Test
    public void scoreAsStarsAndIntroductionFolds() {
        TestSupport.startServer();
        Book book = new Book();
        book.setBookId(101);
        book.setBookName("星河剑主");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class)
                .putExtra("data", new Gson().toJson(book));
        BookDetailsActivity activity = Robolectric.buildActivity(BookDetailsActivity.class, intent).setup().get();
        ExpandLongTextView info = activity.findViewById(R.id.tv_info);
        TestSupport.waitFor(() -> info.getText().length() > 0);

        assertEquals("4.55/5", activity.findViewById(R.id.rb_comment).getContentDescription().toString());
        assertEquals(3, info.getMaxLines());
        info.performClick();
        assertEquals(Integer.MAX_VALUE, info.getMaxLines());
        info.performClick();
        assertEquals(3, info.getMaxLines());
    }
}
