package com.zensaza.toolwidgets.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;

import com.blankj.utilcode.util.RomUtils;
import com.calvevan.major.business.shortcut.ShortcutManagerHelper;
import com.calvevan.major.business.shortcut.ShortcutParcel;
import com.calvevan.major.business.shortcut.ShortcutType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import unnamed.PinRecordHelper;
import unnamed.PreferenceStore4;
import unnamed.ShortcutHelper;
import unnamed.WidgetPinManager;

/**
 * Job 2: pinning. WidgetPinManager asks the launcher (the widget manager) to pin the widget that
 * is missing and counts the request; on Vivo it records the missing widgets (PinRecordHelper) and
 * offers the pin shortcut through ShortcutManagerHelper, whose intent has a hidden target class;
 * a launch through the pin shortcut records it as pinned.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetPinTest {

    /** The code's key of the Widget4x1Face request count (the first counter it reads). */
    private static final String FACE_COUNT_KEY = "RF1cXlBDbldcVldTZltSRkdrR11VXA==";
    /** The code's key of the WifiLinkWidget request count. */
    private static final String LINK_COUNT_KEY = "RF1cXlBDbldcVldTZkVFXlNGVkdLZkFeXFE=";
    private static final String PIN_SHORTCUT_ID = "Q11WZkZfXkZAUEFMZkJeV10=";

    private Application app;
    private ShadowAppWidgetManager widgets;
    private final AtomicInteger callbacks = new AtomicInteger();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // the launcher knows the providers that the manifest declares (an APPWIDGET_UPDATE
        // receiver with provider info); Robolectric's own list starts empty
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA)) {
            if (receiver.activityInfo.metaData != null && receiver.activityInfo.metaData.containsKey(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)) {
                AppWidgetProviderInfo info = new AppWidgetProviderInfo();
                info.provider = new ComponentName(app, receiver.activityInfo.name);
                widgets.addInstalledProvider(info);
            }
        }
        WidgetPinManager.Companion.setPinDone(false);
        ReflectionHelpers.setStaticField(WidgetPinManager.class, "firstVivoCheck", true);
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
    }

    /** RomUtils keeps the ROM it found in a static field: forget the one these tests made up. */
    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
    }

    @Test
    public void aPinRequestReachesTheLauncherForTheMissingWidget() {
        widgets.setRequestPinAppWidgetSupported(true);

        request();
        assertEquals(1, ids(Widget4x1Face.class));
        assertEquals(1, PreferenceStore4.getInt(FACE_COUNT_KEY, 0));
        assertEquals("a request made calls no callback", 0, callbacks.get());
        // the launcher's answer goes to an immutable broadcast (Android 12 refuses one without a mutability flag)
        Intent answer = new Intent(WidgetPinManager.pinAction);
        PendingIntent sent = PendingIntent.getBroadcast(app, 0, answer, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertTrue(sent != null && shadowOf(sent).isImmutable());

        // with the face widget on the home screen, the next one missing is WifiLinkWidget
        request();
        assertEquals(1, ids(WifiLinkWidget.class));
        assertEquals(1, PreferenceStore4.getInt(LINK_COUNT_KEY, 0));
        assertEquals(0, callbacks.get());
    }

    @Test
    public void aLauncherThatCannotPinGetsNoRequest() {
        widgets.setRequestPinAppWidgetSupported(false);
        request();
        assertEquals(0, ids(Widget4x1Face.class));
        assertEquals(0, PreferenceStore4.getInt(FACE_COUNT_KEY, 0));
        assertEquals(1, callbacks.get());
    }

    @Test
    public void afterThreeRequestsTheCallbackRunsInstead() {
        PreferenceStore4.putInt(FACE_COUNT_KEY, 3);
        widgets.setRequestPinAppWidgetSupported(true);
        // no WifiWidget and no red packet widget: the counts start over, so a request is made
        assertTrue(declared(WifiWidget.class));
        request();
        assertEquals(1, ids(Widget4x1Face.class));

        // a red packet widget on the home screen keeps the stored count, and 3 stops the request
        assertTrue(declared(TrafficRedPacketWidget.class));
        widgets.bindAppWidgetId(500, new ComponentName(app, TrafficRedPacketWidget.class));
        PreferenceStore4.putInt(FACE_COUNT_KEY, 3);
        request();
        assertEquals(1, callbacks.get());
        assertEquals(0, ids(WifiLinkWidget.class));
    }

    @Test
    public void onVivoTheMissingWidgetsAreRecordedAndThePinShortcutOffered() {
        ShadowBuild.setBrand("vivo");
        ShadowBuild.setManufacturer("vivo");
        widgets.setRequestPinAppWidgetSupported(true);

        request();

        SharedPreferences records = app.getSharedPreferences(PinRecordHelper.PREFS, Context.MODE_PRIVATE);
        assertTrue(records.contains(Widget4x1Face.class.getName()));
        assertTrue(records.contains(WifiLinkWidget.class.getName()));
        assertEquals("no widget request on Vivo", 0, ids(Widget4x1Face.class));
        // the shortcut's intent names ShortcutHelper's hidden target class, so no shortcut is made
        assertTrue(app.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported());
        assertTrue(app.getSystemService(ShortcutManager.class).getPinnedShortcuts().isEmpty());
        assertFalse(ShortcutManagerHelper.isPinned(app, PIN_SHORTCUT_ID));
        assertEquals(0, callbacks.get());
    }

    @Test
    public void aLaunchThroughThePinShortcutRecordsItPinned() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra(ShortcutHelper.EXTRA_PARCEL, new ShortcutParcel(ShortcutType.PIN_SHORT_WIFI, "", "", "", 0));
        assertFalse(ShortcutManagerHelper.isPinned(app, PIN_SHORTCUT_ID));

        ShortcutHelper.resolveParcel(app, launch);

        assertTrue(ShortcutManagerHelper.isPinned(app, PIN_SHORTCUT_ID));
    }

    private void request() {
        new WidgetPinManager().requestPinWithRom(app, false, () -> {
            callbacks.incrementAndGet();
            return Unit.INSTANCE;
        });
    }

    /** The provider's widgets on the home screen; the launcher holds only declared providers. */
    private int ids(Class<?> provider) {
        int[] ids = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, provider));
        assertTrue(provider + " is not declared", ids.length == 0 || declared(provider));
        return ids.length;
    }

    private boolean declared(Class<?> provider) {
        for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(app).getInstalledProviders()) {
            if (info.provider.equals(new ComponentName(app, provider))) {
                return true;
            }
        }
        return false;
    }
}
