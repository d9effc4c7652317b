/*
 * Drives TestActivity through TestSupport.click, which resets ButterKnife's debounce and idles the
 * looper after each click. Button 1 must leave exactly one child in the container, with the text
 * AD. The reward video of button 2 is seen only through log lines under the tag pei: the test
 * waits for the close line and then checks that a show line was logged too.
 */
package com.jalreza.book.ad;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalreza.book.R;
import com.jalreza.book.TestSupport;
import com.jalreza.book.advertise.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Button 1 shows the rendered template ad in the container, button 2 shows a reward video.
 */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Test
    public void buttonsShowTemplateAdAndRewardVideo() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().visible().get();
        FrameLayout container = activity.findViewById(R.id.container);
        TestSupport.click(activity.findViewById(R.id.btn1));
        TestSupport.waitFor(() -> container.getChildCount() == 1);
        assertEquals("AD", ((TextView) container.getChildAt(0)).getText().toString());

        TestSupport.click(activity.findViewById(R.id.btn2));
        // Polls ShadowLog on each looper run until the close callback has been logged.
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("pei").stream()
                .anyMatch(l -> l.msg.equals("Callback --> rewardVideoAd close")));
        assertEquals(true, ShadowLog.getLogsForTag("pei").stream()
                .anyMatch(l -> l.msg.equals("Callback --> rewardVideoAd show")));
    }
}
