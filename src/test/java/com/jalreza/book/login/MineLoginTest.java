/*
 * Builds MainActivity, switches to the mine tab once the book city's fragment is in, and signs in
 * by clicking the not-logged-in prompt. It then polls until the nickname view shows the account's
 * name. The first test checks the profile views, logs out, and signs a second account in on a
 * newly built MainActivity. The second test recreates the activity after showing the tab and signs
 * in on the new instance.
 */
package com.jalreza.book.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.jalreza.book.R;
import com.jalreza.book.TestSupport;
import com.jalreza.book.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The mine tab's QQ login prompt signs in through MainActivity; logging out removes the
 * token.
 */
@RunWith(RobolectricTestRunner.class)
public class MineLoginTest {
    /**
     * Without this, later tests would sign in with the last account file written.
     */
    @After
    public void tearDown() {
        System.clearProperty("qq.account");
    }

    private static MainActivity openMineTab() {
        return showMineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static MainActivity showMineTab(MainActivity activity) {
        // The book city replaces the current tab once the channels arrive, so that comes first.
        TestSupport.waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        TestSupport.click(activity.findViewById(R.id.shouye_bookmine));
        // findViewById may return null until the mine fragment's view exists, so the check allows
        // for null and then for visibility.
        TestSupport.waitFor(() -> {
            View prompt = activity.findViewById(R.id.qq_unlogin);
            return prompt != null && prompt.isShown();
        });
        return activity;
    }

    private static void signIn(MainActivity activity, String nickname) {
        TestSupport.click(activity.findViewById(R.id.qq_unlogin));
        // The view is looked up again on every poll instead of being cached once.
        TestSupport.waitFor(() -> nickname.equals(((TextView) activity.findViewById(R.id.nickName)).getText().toString()));
    }

    @Test
    public void promptSignsInShowsProfileAndLogoutRemovesToken() throws Exception {
        TestSupport.startServer();
        // An empty store makes the mine tab start logged out, so the prompt is shown.
        SPUtils.getInstance().clear();
        QqAccount.use("OPENID_A", "Reader A", "Guangdong");
        MainActivity activity = openMineTab();
        signIn(activity, "Reader A");
        assertEquals("Guangdong", ((TextView) activity.findViewById(R.id.sign)).getText().toString());
        assertTrue(activity.findViewById(R.id.circleImageView).isShown());
        assertTrue(activity.findViewById(R.id.have_login).isShown());

        TestSupport.click(activity.findViewById(R.id.mine_quit));
        // No wait is needed here, because click has already idled the looper.
        assertEquals("", SPUtils.getInstance().getString("login_token"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("您已退出登录", TestSupport.lastToast());

        // A second account signs in on the main screen that logging out opened.
        QqAccount.use("OPENID_B", "Reader B", "Sichuan");
        // Robolectric only records the intent that logging out started, so a fresh MainActivity
        // takes the place of that screen.
        MainActivity second = openMineTab();
        signIn(second, "Reader B");
        assertEquals("Sichuan", ((TextView) second.findViewById(R.id.sign)).getText().toString());
    }

    @Test
    public void signInAfterRecreateShowsProfile() throws Exception {
        TestSupport.startServer();
        SPUtils.getInstance().clear();
        QqAccount.use("OPENID_R", "Reader R", "Hubei");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        showMineTab(controller.get());
        // The destroyed screen's mine tab must no longer answer the login broadcast.
        MainActivity recreated = controller.recreate().get();
        signIn(recreated, "Reader R");
    }
}
