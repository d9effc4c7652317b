/*
 * Builds RewardVideoActivity with an index extra, runs the main looper until the activity
 * finishes, and reads its result through the Robolectric shadow. The system property
 * ad.reward.verify decides the outcome. When it is unset, the reward counts as verified; when it
 * is false, the screen finishes cancelled.
 */
package com.jalreza.book.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalreza.book.TestSupport;
import com.jalreza.book.ui.ad.RewardVideoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reward video screen returns RESULT_OK with its "index" only after a verified reward.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {
    /**
     * Without this, the false value would stay set for later tests in the same JVM.
     */
    @After
    public void tearDown() {
        System.clearProperty("ad.reward.verify");
    }

    private static RewardVideoActivity run(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class)
                .putExtra("index", index);
        RewardVideoActivity activity = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        // waitFor fails after 10 s if finish is never called, so a missing ad callback shows up as
        // a failure instead of a hang.
        TestSupport.waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void verifiedRewardReturnsIndex() {
        RewardVideoActivity activity = run(7);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The default of -1 makes a missing extra fail the check instead of matching 7.
        assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra("index", -1));
    }

    @Test
    public void unverifiedRewardFinishesCancelled() {
        System.setProperty("ad.reward.verify", "false");
        RewardVideoActivity activity = run(7);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
