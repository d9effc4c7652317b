/*
 * Robolectric tests of MainActivity against a test server started through TestSupport. Before each
 * test the activity is set up, the book city fragment is awaited and the main looper is drained,
 * so the permission request, the channel tabs and the agreement dialog exist before any assertion.
 * The tests check the requested permission, the tab titles, the three buttons of the agreement
 * dialog and the press-back-twice exit.
 */
package com.jalreza.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalreza.book.fragment.bookcity.BookTypeCityFragment;
import com.jalreza.book.fragment.bookmine.AgreementActivity;
import com.jalreza.book.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start, the agreement dialog and leaving. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void start() {
        TestSupport.startServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment under the BOOK_CITY tag must be a BookTypeCityFragment before the looper is
        // drained, so the tests see the loaded screen.
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(MainActivity.BOOK_CITY) instanceof BookTypeCityFragment);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAsksPermissionsAndShowsTheServersChannels() {
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_PHONE_STATE));
        // The tab strip's first child holds one TextView per channel, read in display order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_slide)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("男生", "女生", "男频精选", "女频精选"), titles);
    }

    @Test
    public void agreementDialogAgreesOpensTextOrExits() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.click(dialog.findViewById(R.id.agree));
        assertFalse(dialog.isShowing());

        // The dialog is shown again after each button, so the next button is tried on the same
        // instance.
        dialog.show();
        TestSupport.click(dialog.findViewById(R.id.content));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("用户注册服务协议", opened.getStringExtra("content"));

        dialog.show();
        // The looper is advanced two seconds inside the checked block, so an exit that follows the
        // decline later still counts.
        assertTrue(TestSupport.triesToExit(() -> {
            dialog.findViewById(R.id.no_agree).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        }));
        assertEquals("请您同意用户协议和隐私政策相关内容!", TestSupport.lastToast());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        assertFalse(TestSupport.triesToExit(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, null)));
        assertEquals("亲,再按一次您就退出应用了哦", TestSupport.lastToast());
        // Waiting 2.1 seconds passes the two-second window, so the next press counts as a first
        // press again and only the press after it exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(TestSupport.triesToExit(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, null)));
        assertTrue(TestSupport.triesToExit(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, null)));
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
