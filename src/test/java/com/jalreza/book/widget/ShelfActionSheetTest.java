package com.jalreza.book.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.jalreza.book.R;
import com.jalreza.book.TestSupport;
import com.jalreza.book.entity.Book;
import com.jalreza.book.ui.MainActivity;
import com.jalreza.book.ui.bookdetails.BookDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A long press on a shelved book opens the two-item sheet; "details" opens that book's
 * details and closes the sheet (shelf.ShelfTest covers "delete").
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfActionSheetTest {
    @Test
    public void longPressSheetOpensDetails() {
        TestSupport.click(TestSupport.openDetails(101, "星河剑主").findViewById(R.id.add_book));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(activity.findViewById(R.id.shouye_bookshelf));
        TestSupport.waitFor(() -> {
            RecyclerView rv = activity.findViewById(R.id.shelf_rv);
            return rv != null && rv.getChildCount() == 1;
        });
        ((RecyclerView) activity.findViewById(R.id.shelf_rv)).getChildAt(0).performLongClick();
        TestSupport.waitFor(() -> true);
        ListView items = TestSupport.actionSheetList();
        assertTrue(items.isShown());
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("书籍详情", items.getAdapter().getItem(0));
        items.performItemClick(null, 0, 0);
        assertFalse(items.isShown());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, new Gson().fromJson(next.getStringExtra("data"), Book.class).getBookId());
    }
}
