package com.zensaza.toolwidgets.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.calvevan.major.business.shortcut.ShortcutParcel;
import com.calvevan.major.business.shortcut.ShortcutType;
import com.calvevan.major.module.lauch.LaunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShortcutHelper;

/**
 * A launch of the launcher that carries a ShortcutParcel (as a widget's or notification's
 * PendingIntent would): LaunchActivity resolves the parcel and asks ARouter for the page the
 * parcel names, with the parcel, instead of the main page. The route index is registered by the
 * app shell, so the test's route is one no table has, and ARouter's report of the route it was
 * asked for is what the test reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutLaunchTest {

    private static final String ROUTE = "/widgettest/Target";

    private final List<String> warnings = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ARouter.setLogger(new DefaultLogger() {
            @Override
            public void warning(String tag, String message) {
                warnings.add(message);
            }
        });
    }

    @After
    public void tearDown() {
        ARouter.setLogger(new DefaultLogger(ILogger.defaultTag));
    }

    @Test
    public void aLaunchWithAParcelAsksForItsTargetInsteadOfTheMainPage() {
        ShortcutParcel parcel = new ShortcutParcel(ShortcutType.WIDGET_FACE_4X1, "face", ROUTE, "", 0);

        Activity launcher = Robolectric.buildActivity(LaunchActivity.class, launchIntent(parcel)).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(launcher.isFinishing());
        assertNull("the main page is not opened", shadowOf(app).getNextStartedActivity());
        assertEquals(1, warnings.size());
        assertTrue(warnings.get(0), warnings.get(0).contains("[" + ROUTE + "]"));
    }

    @Test
    public void theParcelComesBackFromTheLaunchIntent() {
        ShortcutParcel parcel = new ShortcutParcel(ShortcutType.WIDGET_CALL, "call", ROUTE, "sub", 0);
        ShortcutParcel resolved = ShortcutHelper.resolveParcel(app, launchIntent(parcel));
        assertEquals(parcel, resolved);
        assertNull(ShortcutHelper.resolveParcel(app, launchIntent(null)));
    }

    /** The widgets' own parcels name a hidden route, which is no path: ARouter rejects it. */
    @Test
    public void aWidgetsOwnParcelNamesAHiddenRoute() {
        ShortcutParcel parcel = new ShortcutParcel(
                ShortcutType.WIDGET_FACE_4X1, "1LGf3ryw1KCF1Zm035WA1Ii7", "HFlZUFsYfFVdXWRZXlA=", "", 0);
        assertThrows(HandlerException.class,
                () -> Robolectric.buildActivity(LaunchActivity.class, launchIntent(parcel)).setup());
    }

    private Intent launchIntent(ShortcutParcel parcel) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (parcel != null) {
            intent.putExtra(ShortcutHelper.EXTRA_PARCEL, parcel);
        }
        return intent;
    }
}
