package com.calvevan.major.ads3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.major.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import unnamed.AdTipManager;

/**
 * The ad tips over the top page: the "ads forbidden" tip and the WeChat-info tip are inflated
 * from their layouts with their (hidden, so undecoded) texts, and stop at the window manager,
 * which they ask for under a hidden service name: no service answers it, so neither tip is added
 * to a window.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTipTest {

    private static Object field(String name) throws Exception {
        java.lang.reflect.Field field = AdTipManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    @Test
    public void bothTipsAreMadeForTheTopPageAndStopAtTheHiddenWindowServiceName() throws Exception {
        Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        try {
            AdTipManager.INSTANCE.getWindowManager();
            throw new AssertionError("a window manager under the hidden service name");
        } catch (NullPointerException none) {
            // no service of that name: null, which the cast refuses
        }

        AdTipManager.showForbidTip();
        View forbid = ((WeakReference<View>) field("forbidTipView")).get();
        assertNotNull(forbid);
        assertNotNull(forbid.findViewById(R.id.tv_tip));
        assertNull("not added to a window", forbid.getParent());
        assertTrue(forbid.getWindowToken() == null);

        AdTipManager.showWechatInfo();
        Pair<?, ?> wechat = (Pair<?, ?>) field("wechatWindow");
        View info = ((WeakReference<View>) wechat.getSecond()).get();
        assertNotNull(((TextView) info.findViewById(R.id.tv_tip)));
        assertNull(info.getParent());
        AdTipManager.hideWechatInfo();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
