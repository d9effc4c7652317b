/*
 * Before each test, writes a temp data file with one category (cat_id 1) and 23 books, ids 9001 to
 * 9023, points book.data at it and starts the server. The lists load 10 books per page, so the
 * count goes 10, 20, 23 and then an end-of-data toast appears. The helpers scrollToEnd and pull
 * drive the RecyclerView with a real layout pass and real touch events.
 */
package com.jalreza.book.list;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.jalreza.book.R;
import com.jalreza.book.TestSupport;
import com.jalreza.book.ui.detail.ClassifyDetailedActivity;
import com.jalreza.book.ui.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The category list and the search load page 1, the next page when scrolled near
 * the end, and page 1 again on a pull at the top. The server gets 23 books of one category.
 */
@RunWith(RobolectricTestRunner.class)
public class BookListPagingTest {
    @Before
    public void setUp() throws Exception {
        StringBuilder books = new StringBuilder();
        // Every name starts with the same prefix 测试书, so the later search for 测试 matches all 23
        // books.
        for (int i = 1; i <= 23; i++) {
            books.append(i > 1 ? "," : "").append("{\"book_id\":").append(9000 + i)
                    .append(",\"book_name\":\"测试书").append(i).append("\",\"author_name\":\"作者")
                    .append(i).append("\",\"intro\":\"简介\",\"cat_id\":1,\"status\":1}");
        }
        File data = File.createTempFile("books", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"channels\":[],\"categories\":[{\"cat_id\":1,\"cat_name\":\"玄幻\","
                + "\"sort\":1,\"gender\":1}],\"books\":[" + books + "]}").getBytes(StandardCharsets.UTF_8));
        // The server reads the file named by book.data on each request, so setting the property
        // still works when an earlier test has already started the server.
        System.setProperty("book.data", data.getPath());
        TestSupport.startServer();
    }

    /**
     * Without clearing, later tests in the same JVM would still be served these 23 books.
     */
    @After
    public void tearDown() {
        System.clearProperty("book.data");
    }

    @Test
    public void categoryListPagesAndRefreshes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyDetailedActivity.class)
                .putExtra("bookType", "{\"cat_id\":1,\"cat_name\":\"玄幻\"}");
        Activity activity = Robolectric.buildActivity(ClassifyDetailedActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.classify_detailed);
        // Page 1 holds 10 of the 23 books.
        TestSupport.waitFor(() -> count(list) == 10);

        scrollToEnd(activity, list);
        TestSupport.waitFor(() -> count(list) == 20);
        scrollToEnd(activity, list);
        // The third page adds the last 23 - 20 = 3 books.
        TestSupport.waitFor(() -> count(list) == 23);
        scrollToEnd(activity, list);
        // A fourth scroll finds nothing more, and the screen answers with a toast instead of
        // growing the list.
        TestSupport.waitFor(() -> "没有更多数据！".equals(TestSupport.lastToast()));

        // After the pull at the top, the count drops from 23 back to 10, which shows that page 1
        // replaced the data instead of being appended.
        list.scrollToPosition(0);
        layout(activity);
        pull(list);
        TestSupport.waitFor(() -> count(list) == 10);
    }

    @Test
    public void searchPages() {
        Activity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = activity.findViewById(R.id.ed_search);
        RecyclerView list = activity.findViewById(R.id.rv_search);
        View empty = activity.findViewById(R.id.ll_empty_view);
        // With the box empty, the search click must only raise the prompt toast.
        TestSupport.click(activity.findViewById(R.id.tv_search));
        assertEquals("请输入要搜索的书名或作者", TestSupport.lastToast());

        box.setText("没有这本");
        TestSupport.click(activity.findViewById(R.id.tv_search));
        // A query that matches nothing shows the empty view and hides the list.
        TestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        box.setText("测试");
        // Clicking the empty view searches again, this time with the box's new text.
        TestSupport.click(empty);
        TestSupport.waitFor(() -> count(list) == 10);

        scrollToEnd(activity, list);
        TestSupport.waitFor(() -> count(list) == 20);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    private static int count(RecyclerView list) {
        // Counts adapter items, not laid-out children, so the result does not depend on how much
        // of the list is on screen.
        return list.getAdapter().getItemCount();
    }

    /** Lays the screen out at the display's size (320 x 470 px by default). */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
    }

    private static void scrollToEnd(Activity activity, RecyclerView list) {
        layout(activity);
        // 100000 px is far more than the height of the loaded rows, so one call reaches the end of
        // the list and triggers the next page.
        list.scrollBy(0, 100000);
    }

    /** A finger drag of 300 px downwards on the list. */
    private static void pull(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        // Four points 100 px apart, all at x = 100 and 20 ms apart: DOWN at 20, MOVE at 120 and
        // 220, UP at 320.
        int[] ys = {20, 120, 220, 320};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, 100, ys[i], 0);
            list.dispatchTouchEvent(e);
            // Events from obtain go back to the pool once they have been dispatched.
            e.recycle();
        }
    }
}
