package com.jalreza.book.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.jalreza.book.R;
import com.jalreza.book.TestSupport;
import com.jalreza.book.ui.LoginActivity;
import com.jalreza.book.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The login screen's QQ icon signs in, stores the profile and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void setUp() throws Exception {
        // A token left by an earlier test would make the wait for a non-empty token end at once.
        SPUtils.getInstance().clear();
    }

    @After
    public void tearDown() {
        System.clearProperty("qq.account");
    }

    @Test
    public void qqIconSignsInStoresProfileAndOpensMain() throws Exception {
        QqAccount.use("OPENID_C", "Reader C", "Hunan");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.click(activity.findViewById(R.id.qqlogin_icon));
        // An absent key reads as an empty string, so the wait ends only when a token is stored.
        TestSupport.waitFor(() -> !SPUtils.getInstance().getString("login_token").isEmpty());
        assertEquals("Reader C", SPUtils.getInstance().getString("qqnickname"));
        // This is the figureurl_qq_2 value written by QqAccount: localhost:8089 followed by the
        // openid.
        assertEquals("http://localhost:8089/OPENID_C.png", SPUtils.getInstance().getString("qqheanPic"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登陆成功", TestSupport.lastToast());

        // With the session still valid, the submit button signs in again without the QQ screen.
        SPUtils.getInstance().clear();
        TestSupport.click(activity.findViewById(R.id.login_submit));
        TestSupport.waitFor(() -> "Reader C".equals(SPUtils.getInstance().getString("qqnickname")));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noAccountStoresNothing() throws Exception {
        QqAccount.none();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.click(activity.findViewById(R.id.qqlogin_icon));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SPUtils.getInstance().getString("login_token"));
        assertEquals("", SPUtils.getInstance().getString("qqnickname"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // This log line is the only positive sign that the sign-in attempt ran at all.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("no account")));
    }
}
