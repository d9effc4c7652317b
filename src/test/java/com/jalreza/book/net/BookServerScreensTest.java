/*
 * Runs the app's screens against the BookServer that TestSupport starts, and compares what they
 * show with the server's data file. One test copies that data from the /bookserver/books.json
 * resource and swaps in a changed file through book.data. main() builds MainActivity and waits for
 * the book city fragment. find returns the first fragment of a given type, or null, and text and
 * names read a TextView or the names in a BaseQuickAdapter's data. The last test skips the screens
 * and calls BookDetailsModel directly with its own listener.
 */
package com.jalreza.book.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalreza.book.R;
import com.jalreza.book.TestSupport;
import com.jalreza.book.entity.Book;
import com.jalreza.book.entity.BookDetails;
import com.jalreza.book.entity.BookType;
import com.jalreza.book.fragment.bookcity.BookTypeCityFragment;
import com.jalreza.book.fragment.bookcity.boy.BoyChannelFragment;
import com.jalreza.book.fragment.type.BookTypeFragment;
import com.jalreza.book.internet.IDataListener;
import com.jalreza.book.ui.MainActivity;
import com.jalreza.book.ui.bookdetails.BookDetailsActivity;
import com.jalreza.book.ui.bookdetails.BookDetailsModel;
import com.jalreza.book.ui.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The channel, categories and details screens against the book server stand-in: what the screens show is what its data file
 * holds, and an unknown book gets the error answer.
 */
@RunWith(RobolectricTestRunner.class)
public class BookServerScreensTest {

    private static MainActivity main() {
        TestSupport.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The city fragment is there only after the channels arrive; waiting for it keeps later
        // tab clicks from racing its insertion.
        TestSupport.waitFor(() -> find(main.getSupportFragmentManager().getFragments(), BookTypeCityFragment.class) != null);
        return main;
    }

    @SuppressWarnings("unchecked")
    private static <F> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> names(View root, int id) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter) ((RecyclerView) root.findViewById(id)).getAdapter()).getData()) {
            // Any item that is not a Book is cast to BookType, so a list of some other type would
            // throw ClassCastException.
            names.add(item instanceof Book ? ((Book) item).getBookName() : ((BookType) item).getType_name());
        }
        return names;
    }

    /** The first channel (men, tag 1) shows its recommended and hot books. */
    @Test
    public void channelPageShowsChannelBooks() {
        MainActivity main = main();
        BookTypeCityFragment city = find(main.getSupportFragmentManager().getFragments(), BookTypeCityFragment.class);
        // The channel page is a child of the city fragment, so it is looked up in the child
        // manager, which is used only once the city is added.
        TestSupport.waitFor(() -> city.isAdded() && find(city.getChildFragmentManager().getFragments(), BoyChannelFragment.class) != null);
        View page = find(city.getChildFragmentManager().getFragments(), BoyChannelFragment.class).getView();
        // The title stays empty until the channel data arrives, so text in it marks the page as
        // loaded.
        TestSupport.waitFor(() -> text(page, R.id.tv_title).length() > 0);

        assertEquals("绝地兵王", text(page, R.id.tv_title));
        assertEquals("男生都市", text(page, R.id.tv_state));
        // The lists keep the server's order, and one book may appear in several of them.
        assertEquals("[星河剑主, 青锋问道]", names(page, R.id.rv_top1).toString());
        assertEquals("[星河剑主, 绝地兵王, 九天玄帝, 大明锦衣卫, 都市最强医圣]", names(page, R.id.rv_good).toString());
        assertEquals("[星河剑主, 绝地兵王, 九天玄帝]", names(page, R.id.rv_hot).toString());
        assertEquals("[大明锦衣卫, 都市最强医圣]", names(page, R.id.rv_bottom).toString());
    }

    private static View categories(MainActivity main) {
        TestSupport.click(main.findViewById(R.id.shouye_bookclassify));
        TestSupport.waitFor(() -> find(main.getSupportFragmentManager().getFragments(), BookTypeFragment.class) != null);
        View root = find(main.getSupportFragmentManager().getFragments(), BookTypeFragment.class).getView();
        // Waits for the grid's data, not only for the fragment, because the categories arrive
        // later.
        TestSupport.waitFor(() -> names(root, R.id.rv_type).size() > 0);
        return root;
    }

    /** Man categories first; switching to woman refetches; the search icon opens search. */
    @Test
    public void categoriesTabSwitchesGender() {
        MainActivity main = main();
        View root = categories(main);
        assertEquals("[玄幻奇幻, 武侠仙侠, 男生都市, 历史军事]", names(root, R.id.rv_type).toString());
        RecyclerView grid = root.findViewById(R.id.rv_type);
        BookType first = (BookType) ((BaseQuickAdapter) grid.getAdapter()).getData().get(0);
        // The book count and the first book's name come with the category from the server.
        assertEquals(2, first.getBook_count());
        assertEquals("星河剑主", first.getFirstbookName());

        TestSupport.click(root.findViewById(R.id.tv_woman));
        // Switching gender refetches, so the test waits until a woman category shows up.
        TestSupport.waitFor(() -> names(root, R.id.rv_type).contains("现代言情"));
        assertEquals("[现代言情, 古代言情, 幻想言情, 青春校园]", names(root, R.id.rv_type).toString());
        // Another tab and back: the same categories screen, still on the woman list.
        TestSupport.click(main.findViewById(R.id.shouye_bookshelf));
        TestSupport.click(main.findViewById(R.id.shouye_bookclassify));
        // The same root view still being shown means the tab kept its fragment instead of building
        // a new one. No wait is needed, because click already idled the looper.
        assertTrue(root.isShown());
        TestSupport.click(root.findViewById(R.id.shelf_search));
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The data file is read on every request: a renamed category shows up on the next fetch. */
    @Test
    public void changedDataFileChangesScreen() throws Exception {
        String json;
        try (InputStream in = getClass().getResourceAsStream("/bookserver/books.json")) {
            // The \A delimiter makes Scanner return the whole stream as one token.
            json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        Path file = Files.createTempFile("books", ".json");
        Files.write(file, json.replace("玄幻奇幻", "东方玄幻").getBytes(StandardCharsets.UTF_8));
        // The property is set before main(), so the very first category fetch reads the changed
        // file.
        System.setProperty("book.data", file.toString());
        try {
            assertEquals("东方玄幻", names(categories(main()), R.id.rv_type).get(0));
        } finally {
            // finally clears the property and deletes the file even when the assertion fails, so
            // later tests get the default data.
            System.clearProperty("book.data");
            Files.delete(file);
        }
    }

    /** Details: texts, word count in 万 (or plain below 10,000), score or "no score", related books; back closes. */
    @Test
    public void bookDetailsShowServerData() {
        View scored = TestSupport.openDetails(101, "星河剑主").getWindow().getDecorView();
        assertEquals("作者：墨尘", text(scored, R.id.tv_name));
        assertEquals("玄幻奇幻", text(scored, R.id.tv_tag));
        assertEquals("连载", text(scored, R.id.tv_state));
        assertEquals("235万", text(scored, R.id.tv_number));
        assertEquals("第四章 剑冢", text(scored, R.id.tv_look_content));
        assertEquals("9.1", text(scored, R.id.tv_comment));
        assertEquals("[九天玄帝]", names(scored, R.id.rv_other).toString());

        View unscored = TestSupport.openDetails(104, "都市最强医圣").getWindow().getDecorView();
        assertEquals("4万", text(unscored, R.id.tv_number));
        // Book 104 has no score, so the view shows the no-score text.
        assertEquals("暂无评分", text(unscored, R.id.tv_comment));
        BookDetailsActivity small = TestSupport.openDetails(105, "大明锦衣卫");
        // 9800 is under 10,000, so it is shown plainly and not in 万.
        assertEquals("9800", text(small.getWindow().getDecorView(), R.id.tv_number));
        TestSupport.click(small.findViewById(R.id.head_back));
        assertTrue(small.isFinishing());
    }

    /** An unknown book gets the server's error answer, which reaches the model's listener. */
    @Test
    public void unknownBookGetsErrorAnswer() {
        TestSupport.startServer();
        // A one-slot array lets the anonymous listener hand its result back to the test thread.
        String[] result = new String[1];
        new BookDetailsModel().bookDetails(99999, new IDataListener<BookDetails>() {
            @Override
            public void attach(BookDetails details) {
                result[0] = "attached";
            }

            @Override
            public void failure(String msg) {
                result[0] = msg;
            }
        });
        // Either callback fills the slot, and the assert below tells the error from a success.
        TestSupport.waitFor(() -> result[0] != null);
        // The error message carries the requested id.
        assertEquals("没有这本书: 99999", result[0]);
    }
}
