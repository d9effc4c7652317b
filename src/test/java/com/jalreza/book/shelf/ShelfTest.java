package com.jalreza.book.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalreza.book.R;
import com.jalreza.book.TestSupport;
import com.jalreza.book.entity.Book;
import com.jalreza.book.fragment.bookshelf.BookShelfFragment;
import com.jalreza.book.ui.MainActivity;
import com.jalreza.book.ui.bookdetails.BookDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Adding a book to the shelf from its details, and the bookshelf tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    /** Opens book details the way the app does (the Book as JSON under "data"), details loaded. */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void addToShelfStaysOnReopen() {
        TextView add = TestSupport.openDetails(4369, "绝地兵王").findViewById(R.id.add_book);
        assertEquals("加入书架", text(add));
        TestSupport.click(add);
        assertEquals("已在书架", text(add));
        assertFalse(add.isEnabled());

        assertEquals("已在书架", text(TestSupport.openDetails(4369, "绝地兵王").findViewById(R.id.add_book)));
        assertEquals("加入书架", text(TestSupport.openDetails(101, "星河剑主").findViewById(R.id.add_book)));
    }

    @Test
    public void shelfListsNewestFirstOpensAndDeletes() throws Exception {
        TestSupport.click(TestSupport.openDetails(102, "九天玄帝").findViewById(R.id.add_book));
        Thread.sleep(5);
        TestSupport.click(TestSupport.openDetails(4369, "绝地兵王").findViewById(R.id.add_book));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> main.getSupportFragmentManager().getFragments().size() > 0);
        TestSupport.click(main.findViewById(R.id.shouye_bookshelf));
        TestSupport.waitFor(() -> shelf(main) != null && shelf(main).getView().isShown());
        View root = shelf(main).getView();
        RecyclerView list = root.findViewById(R.id.shelf_rv);
        TestSupport.waitFor(() -> list.getChildCount() == 2);

        View first = list.getChildAt(0);
        assertEquals("绝地兵王", text(first.findViewById(R.id.tv_title)));
        assertEquals("连载", text(first.findViewById(R.id.tv_status)));
        assertEquals("2024-05-12 20:31更新   已读0%", text(first.findViewById(R.id.tv_time)));
        assertEquals("九天玄帝", text(list.getChildAt(1).findViewById(R.id.tv_title)));

        // A tap opens the details of that book.
        int x = first.getLeft() + first.getWidth() / 2;
        int y = first.getTop() + first.getHeight() / 2;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4369, new Gson().fromJson(opened.getStringExtra("data"), Book.class).getBookId());

        // Long press, then "删除" removes the book and reloads; the last removal shows the empty view.
        for (int left = 1; left >= 0; left--) {
            list.getChildAt(0).performLongClick();
            TestSupport.actionSheetList().performItemClick(null, 1, 1);
            TestSupport.waitFor(() -> true);
            assertEquals(left, list.getAdapter().getItemCount());
        }
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.shelf_empty_view).getVisibility());
    }

    private static BookShelfFragment shelf(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookShelfFragment) {
                return (BookShelfFragment) f;
            }
        }
        return null;
    }
}
