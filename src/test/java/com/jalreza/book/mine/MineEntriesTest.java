/*
 * The first test opens MainActivity and waits for the book city's agreement dialog before it walks
 * the mine tab: feedback, the no-new-version dialog, the privacy screen and the user agreement
 * screen. assertAgreementShows builds AgreementActivity from the intent the tab recorded and
 * checks its title, its text and its back button. The second test drives FeedBackActivity's
 * character counter and its two required fields.
 */
package com.jalreza.book.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalreza.book.R;
import com.jalreza.book.TestSupport;
import com.jalreza.book.fragment.bookmine.AgreementActivity;
import com.jalreza.book.ui.FeedBackActivity;
import com.jalreza.book.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab's entries without login, the agreement screen and feedback. */
@RunWith(RobolectricTestRunner.class)
public class MineEntriesTest {

    @Test
    public void mineEntriesOpenFeedbackVersionAndAgreements() {
        TestSupport.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The book city's agreement dialog, once the channels are in, so that it comes no later.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TestSupport.click(main.findViewById(R.id.shouye_bookmine));

        TestSupport.click(main.findViewById(R.id.mine_feedback));
        assertEquals(FeedBackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestSupport.click(main.findViewById(R.id.mine_version_updata));
        // After the version click, the latest dialog must be the no-version dialog; its confirm
        // button closes it.
        Dialog noVersion = ShadowDialog.getLatestDialog();
        assertTrue(noVersion.isShowing());
        TestSupport.click(noVersion.findViewById(R.id.noversion_query));
        assertFalse(noVersion.isShowing());

        TestSupport.click(main.findViewById(R.id.mine_yinsi));
        assertAgreementShows(shadowOf(main).getNextStartedActivity(), "隐私政策", R.string.yinsi);
        TestSupport.click(main.findViewById(R.id.mine_xieyi));
        assertAgreementShows(shadowOf(main).getNextStartedActivity(), "用户注册服务协议", R.string.xieyi);
    }

    private static void assertAgreementShows(Intent intent, String title, int text) {
        // Building the screen from the recorded intent checks that the tab's extras select the
        // right title and text.
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) agreement.findViewById(R.id.headName)).getText().toString());
        // The expected text comes from the same string resource, so the check still holds when
        // that resource is edited.
        assertEquals(agreement.getString(text), ((TextView) agreement.findViewById(R.id.mine_agree)).getText().toString());
        TestSupport.click(agreement.findViewById(R.id.head_back));
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void feedbackCountsAndChecksBothFields() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText text = feedback.findViewById(R.id.feedback_edit);
        text.setText("很好看");
        // The counter shows the typed length over a limit of 200: three characters give 3/200.
        assertEquals("3/200", ((TextView) feedback.findViewById(R.id.feedback_num)).getText().toString());

        // Whitespace-only text counts as empty for the first check.
        text.setText("  ");
        TestSupport.click(feedback.findViewById(R.id.feedback_submit));
        assertEquals("请输入您的宝贵意见", TestSupport.lastToast());
        text.setText("很好看");
        TestSupport.click(feedback.findViewById(R.id.feedback_submit));
        assertEquals("请输入您的qq号", TestSupport.lastToast());
        // The screen stays open while the QQ number is missing.
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.feedback_postbox_edit)).setText("12345");
        TestSupport.click(feedback.findViewById(R.id.feedback_submit));
        assertTrue(feedback.isFinishing());
    }
}
