package com.calvevan.major.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cyridor.yun.major.adunit.meteorcore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig5;
import unnamed.MeteorRewardView;

/**
 * The in-house reward ad's landing card (MeteorRewardView, from its own entry; the reward page
 * shows it as its end card, see MeteorAdsTest): it lays the advertised app (icon, name, rating, number of ratings,
 * summary, action button) over its container once, and tells each click on the card or its button.
 */
@RunWith(RobolectricTestRunner.class)
public class MeteorRewardViewTest {

    /** An earlier test's failed load of a hidden animation stays in Lottie's cache and would fail this card's view at once. */
    @Before
    public void forgetLottieLoads() {
        com.airbnb.lottie.LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
    }

    private static AdConfig5 ad(int type) {
        AdConfig5 ad = new AdConfig5();
        ad.setTitle("Star Puzzle");
        ad.setDesc("A puzzle game");
        ad.setScore("4.5");
        ad.setRatingCount(1200);
        ad.setButtonText("Install");
        ad.setAdType(type);
        return ad;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theCardShowsTheAppOnceAndTellsItsClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        List<Integer> clicks = new ArrayList<>();
        MeteorRewardView reward = new MeteorRewardView();
        assertFalse(reward.isShowing());

        reward.attachTo(container, ad(0), clicks::add);
        reward.attachTo(container, ad(0), clicks::add);

        assertTrue(reward.isShowing());
        assertEquals("shown once", 1, container.getChildCount());
        View card = container.getChildAt(0);
        assertEquals("Star Puzzle", text(card, R.id.app_name));
        assertEquals("A puzzle game", text(card, R.id.app_summary));
        assertEquals("4.5", text(card, R.id.app_score));
        assertEquals(4.5f, ((RatingBar) card.findViewById(R.id.app_star)).getRating(), 0.01f);
        assertEquals("the count's format is hidden (empty)", "", text(card, R.id.app_score_count));
        assertEquals("Install", text(card, R.id.app_download));

        card.findViewById(R.id.app_download).performClick();
        card.performClick();
        assertEquals(List.of(R.id.app_download, card.getId()), clicks);
    }

    /** A type-2 ad gets the animated card (its animation and image folder names are hidden, empty), whose clicks all report -96. */
    @Test
    public void theAnimatedCardReportsEveryClickAsOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        List<Integer> clicks = new ArrayList<>();
        MeteorRewardView reward = new MeteorRewardView();
        // the load of the hidden animation name fails (Lottie throws its failure on the main
        // thread), at once if it ends before the view listens: held until the clicks are checked
        com.eltaria.callmodule.CallShowTesting.INSTANCE.holdLottieLoads();
        try {
            reward.attachTo(container, ad(2), clicks::add);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();

            View card = container.getChildAt(0);
            assertTrue(card.findViewById(R.id.meteor_lottie_view) != null);
            card.findViewById(R.id.app_download).performClick();
            card.performClick();
            assertEquals(List.of(-96, -96), clicks);
        } finally {
            com.eltaria.callmodule.CallShowTesting.INSTANCE.releaseLottieLoads();
        }
    }

    /** An app without a rating: the card shows all the same, with no stars. */
    @Test
    public void aCardWithoutAScoreStillShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        AdConfig5 ad = ad(0);
        ad.setScore(null);
        new MeteorRewardView().attachTo(container, ad, id -> { });
        assertEquals(1, container.getChildCount());
        assertEquals(0f, ((RatingBar) container.getChildAt(0).findViewById(R.id.app_star)).getRating(), 0.01f);
    }
}
