package com.jalreza.book.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalreza.book.R;
import com.jalreza.book.TestSupport;
import com.jalreza.book.entity.BookDetails;
import com.jalreza.book.ui.readbook.ReadBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import dalvenix.tjtech.cc.core.utils.LLoadingDialog;

/**
 * The base screens' loading dialog shows while each of the reader's requests runs and closes
 * with its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {
    @Test
    public void showsWhileTheRequestRuns() {
        TestSupport.startServer();
        BookDetails details = new BookDetails();
        details.setBookId(101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadBookActivity.class)
                .putExtra("data", new Gson().toJson(details));
        ReadBookActivity reader = Robolectric.buildActivity(ReadBookActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> ((TextView) reader.findViewById(R.id.tv_chapter_content)).length() > 0);

        // Shown once for the chapter list and once for the chapter, closed after each answer.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LLoadingDialog);
        assertEquals(Arrays.asList(loading, loading), ShadowDialog.getShownDialogs());
        assertFalse(loading.isShowing());
    }
}
