/*
 * Robolectric tests that drive the book details and reader screens against the local book server,
 * which is fed from a temporary JSON file named by the "book.data" system property. Before each
 * test a 5003-chapter book is written and the server started; afterwards the property is cleared
 * and the file deleted. The first test shelves the book, opens the reader and moves between
 * chapters. The second starts the reader on a paid chapter and checks the reward video gate.
 */
package com.jalreza.book.read;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalreza.book.R;
import com.jalreza.book.TestSupport;
import com.jalreza.book.common.BitIntentDataManager;
import com.jalreza.book.dbmanager.BookDataUtils;
import com.jalreza.book.entity.BookDetails;
import com.jalreza.book.entity.BookShelfBean;
import com.jalreza.book.ui.ad.RewardVideoActivity;
import com.jalreza.book.ui.bookdetails.BookDetailsActivity;
import com.jalreza.book.ui.readbook.ReadBookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reading against a book of 5003 chapters, so its list comes in two pages of 5000 and chapters
 * after index 20 of a page are paid.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadBookTest {
    /**
     * Used both as the book_id in the data file and as the shelf entry's noteUrl.
     */
    private static final int BOOK = 9001;
    private File data;

    @Before
    public void setUp() throws Exception {
        data = File.createTempFile("books", ".json");
        writeBook(5003);
        // The file can be rewritten mid-test, as writeBook(1) does, and the test expects the
        // server's next answer to follow it.
        System.setProperty("book.data", data.getPath());
        // startServer ignores a server that is already running, so every test can call it.
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Cleared so that later test classes do not read this book file.
        System.clearProperty("book.data");
        data.delete();
    }

    /** The data file with one book whose chapter i is "第i章" with text "正文i" (from 1). */
    private void writeBook(int chapters) throws Exception {
        JsonObject book = new JsonObject();
        book.addProperty("book_id", BOOK);
        book.addProperty("book_name", "长河");
        book.addProperty("author_name", "作者");
        book.addProperty("status", 1);
        JsonArray list = new JsonArray();
        for (int i = 1; i <= chapters; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("chapter_id", 1000000 + i);
            c.addProperty("chapter_name", "第" + i + "章");
            c.addProperty("content", "正文" + i);
            list.add(c);
        }
        book.add("chapters", list);
        JsonObject all = new JsonObject();
        all.add("books", new JsonArray());
        all.getAsJsonArray("books").add(book);
        Files.write(data.toPath(), all.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only suits clicks that change the chapter title, because it waits until the title equals the
     * given one.
     */
    private static void click(Activity activity, int id, String title) {
        TestSupport.click(activity.findViewById(id));
        TestSupport.waitFor(() -> title.equals(text(activity, R.id.tv_chapter_title)));
    }

    @Test
    public void startReadingGathersChaptersAndMoves() throws Exception {
        BookDetailsActivity details = TestSupport.openDetails(BOOK, "长河");
        // The book is shelved first, because the assertion below reads the stored chapter list
        // through isAdd.
        TestSupport.click(details.findViewById(R.id.add_book));
        TestSupport.click(details.findViewById(R.id.tv_read));

        Intent read = shadowOf(details).getNextStartedActivity();
        // Robolectric only records the started intent, so the reader is built from it by hand.
        ReadBookActivity reader = Robolectric.buildActivity(ReadBookActivity.class, read).setup().get();
        TestSupport.waitFor(() -> "第1章".equals(text(reader, R.id.tv_chapter_title)));
        assertEquals("正文1", text(reader, R.id.tv_chapter_content));
        // Both pages were gathered and stored for the shelved book.
        assertEquals(5003, new BookDataUtils().isAdd(BOOK).getBookInfoBean().getChapterlist().size());

        click(reader, R.id.btn_next_chapter, "第2章");
        assertEquals("正文2", text(reader, R.id.tv_chapter_content));
        // The stored position counts from 0, so "第2章" is position 1.
        assertEquals(1, new BookDataUtils().isAdd(BOOK).getDurChapter());
        click(reader, R.id.btn_prev_chapter, "第1章");

        // A chapter the server no longer knows shows its error and keeps the page.
        writeBook(1);
        TestSupport.click(reader.findViewById(R.id.btn_next_chapter));
        // String.valueOf turns a missing toast into "null", so contains cannot throw.
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("没有这个章节"));
        assertEquals("第1章", text(reader, R.id.tv_chapter_title));
    }

    @Test
    public void paidChapterOpensOnlyAfterVerifiedReward() throws Exception {
        BookShelfBean bean = new BookShelfBean();
        bean.setNoteUrl(String.valueOf(BOOK));
        // Position 21 counts from 0, so it is "第22章", which lies past the free chapters.
        bean.setDurChapter(21);
        BitIntentDataManager.getInstance().putData("k", bean);
        BookDetails details = new BookDetails();
        details.setBookId(BOOK);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadBookActivity.class)
                .putExtra("data_key", "k").putExtra("data", new Gson().toJson(details));
        ReadBookActivity reader = Robolectric.buildActivity(ReadBookActivity.class, intent).setup().get();

        // The reader asks for a reward video instead of showing the chapter.
        TestSupport.waitFor(() -> shadowOf(reader).peekNextStartedActivityForResult() != null);
        Intent video = shadowOf(reader).getNextStartedActivityForResult().intent;
        assertEquals(RewardVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(21, video.getIntExtra("index", -1));
        // A cancelled video gives the toast, and the chapter text stays empty.
        shadowOf(reader).receiveResult(video, Activity.RESULT_CANCELED, null);
        assertEquals("看完视频即可免费阅读本章", ShadowToast.getTextOfLatestToast());
        // The sleep and idle give any late answer time to arrive; the text must still be empty.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(reader, R.id.tv_chapter_content));

        // Position 20, "第21章", is free, so going back shows it.
        click(reader, R.id.btn_prev_chapter, "第21章");
        // Refused from the chapter shown: the position stays on it.
        TestSupport.click(reader.findViewById(R.id.btn_next_chapter));
        shadowOf(reader).receiveResult(shadowOf(reader).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        TestSupport.click(reader.findViewById(R.id.btn_next_chapter));
        video = shadowOf(reader).getNextStartedActivityForResult().intent;
        // A second refusal still asks for position 21, not a later one.
        assertEquals(21, video.getIntExtra("index", -1));
        click(reader, R.id.btn_prev_chapter, "第20章");
        click(reader, R.id.btn_next_chapter, "第21章");
        TestSupport.click(reader.findViewById(R.id.btn_next_chapter));
        video = shadowOf(reader).getNextStartedActivityForResult().intent;
        // While the video is pending, the shown chapter does not change.
        assertEquals("第21章", text(reader, R.id.tv_chapter_title));
        // Only RESULT_OK carrying the same index opens the paid chapter.
        shadowOf(reader).receiveResult(video, Activity.RESULT_OK, new Intent().putExtra("index", 21));
        TestSupport.waitFor(() -> "第22章".equals(text(reader, R.id.tv_chapter_title)));
        assertEquals("正文22", text(reader, R.id.tv_chapter_content));
    }
}
