package com.calvevan.major.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cyridor.yun.component.beans.VideoAdTransitionBean;
import com.cyridor.yun.support.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.WatchAdDialog;

/**
 * The watch-ad dialog: shown with its ad's bean, full screen, it shows the reward line, the bean's
 * tip (or its own when the bean has none) and a spinning light, and asks the user service for the
 * coin balance; no user has signed in, so the balance line is hidden. The user cannot dismiss it.
 * The reward line's format is kept encoded in the code (StringDecoder returns it unchanged).
 */
@RunWith(RobolectricTestRunner.class)
public class WatchAdDialogTest {

    private static VideoAdTransitionBean bean(String tips) {
        VideoAdTransitionBean bean = new VideoAdTransitionBean();
        bean.setCoin(30);
        bean.setTips(tips);
        return bean;
    }

    @Test
    public void showsTheRewardAndTheTipAndHidesTheBalanceOfNoUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WatchAdDialog dialog = new WatchAdDialog(activity);
        dialog.showAd(bean("watch to earn"));

        assertTrue(dialog.isShowing());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals("GBFc3ruH2LOl24W+", ((TextView) dialog.findViewById(R.id.reward_coin_tip)).getText().toString());
        assertEquals("watch to earn", dialog.tipsView.getText().toString());
        assertEquals(View.INVISIBLE, dialog.coinInfoView.getVisibility());
        assertTrue("the light spins", dialog.lightView.getAnimation() != null);

        dialog.onBackPressed();
        assertTrue("back does not close it", dialog.isShowing());
        dialog.dismiss();
        assertNull("the light stops with the dialog", dialog.lightView.getAnimation());
    }

    @Test
    public void aBeanWithoutTipGetsTheBuiltInOneAndNoBeanNoDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WatchAdDialog none = new WatchAdDialog(activity);
        none.showAd(null);
        assertFalse(none.isShowing());

        WatchAdDialog dialog = new WatchAdDialog(activity);
        dialog.showAd(bean(""));
        assertEquals("25O63qm81Jq41o2H3KS91LmH1ruX3L2H2YCS", dialog.tipsView.getText().toString());
    }
}
