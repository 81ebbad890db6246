package com.zensaza.toolwidgets.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.calvevan.major.business.shortcut.ShortcutParcel;
import com.calvevan.major.business.shortcut.ShortcutType;
import com.zensaza.toolwidgets.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import unnamed.PreferenceStore4;
import unnamed.ShortcutHelper;
import unnamed.TimeUtils;

/**
 * Job 1: the four home-screen widgets, as the launcher reaches them through the manifest: an
 * update broadcast draws each one's RemoteViews on the widget manager; WidgetCall's picture moves
 * on by day. The tap's PendingIntent is made by ShortcutHelper from the parcel; its target class
 * name is hidden, so no PendingIntent is made and the widget's root gets no click.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private static final String PROVIDER_META = "android.appwidget.provider";

    private Application app;
    private ShadowAppWidgetManager widgets;
    private int nextId = 100;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    @Test
    public void anUpdateDrawsEachWidgetsViews() throws Exception {
        check(Widget4x1Face.class, R.layout.layout_widget_4x1_face, com.calvevan.major.R.color.widget_4x1_face_bg);
        check(Widget4x1ChangeAge.class, R.layout.layout_widget_4x1_change_age,
                com.calvevan.major.R.color.widget_4x1_change_age_bg);
        check(Widget4x1CallTip.class, R.layout.layout_widget_4x1_call_tip,
                com.calvevan.major.R.color.widget_4x1_call_tip_bg);
        View call = check(WidgetCall.class, R.layout.layout_widget_call, com.calvevan.major.R.color.widget_call_bg);
        assertNotNull(call.findViewById(R.id.iv_picture));
    }

    @Test
    public void widgetCallsPictureMovesOnByDay() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        PreferenceStore4.putLong(WidgetCall.Companion.getEnabledTimeKey(), yesterday.getTimeInMillis());
        long countBefore = PreferenceStore4.getLong(WidgetCall.Companion.getClickCountKey(), 0L);

        int id = placeAndUpdate(WidgetCall.class);

        long count = PreferenceStore4.getLong(WidgetCall.Companion.getClickCountKey(), 0L);
        long enabled = PreferenceStore4.getLong(WidgetCall.Companion.getEnabledTimeKey(), 0L);
        assertTrue("a new day stamps today", enabled >= TimeUtils.startOfDayMillis(Calendar.getInstance()));
        // Both keys are hidden (""), so they are one entry: the count is written, then the time over it.
        if (!WidgetCall.Companion.getEnabledTimeKey().equals(WidgetCall.Companion.getClickCountKey())) {
            assertEquals(countBefore + 1, count);
        }
        ImageView picture = widgets.getViewFor(id).findViewById(R.id.iv_picture);
        assertEquals(new WidgetCall().pictureResId((countBefore + 1) % 5),
                shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void enablingWidgetCallStampsItsTime() {
        long before = System.currentTimeMillis();
        deliver(WidgetCall.class, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        assertTrue(PreferenceStore4.getLong(WidgetCall.Companion.getEnabledTimeKey(), 0L) >= before);

        // disabling reaches the provider too (its event has a hidden name)
        deliver(Widget4x1Face.class, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
    }

    @Test
    public void theTapsTargetClassIsHiddenSoNoPendingIntentIsMade() {
        ShortcutParcel parcel = new ShortcutParcel(ShortcutType.WIDGET_FACE_4X1, "t", "c", "", 0);
        assertEquals("", ShortcutHelper.TARGET_CLASS_NAME);
        assertNull(ShortcutHelper.buildParcelIntent(app, parcel));
        assertNull(ShortcutHelper.createPendingIntent(app, parcel));
        assertEquals(2019, ShortcutHelper.INSTANCE.getRequestCode(parcel));
    }

    /** The manifest declares the widget with its provider XML; an update draws its layout on the manager. */
    private View check(Class<? extends AppWidgetProvider> type, int layout, int color) throws Exception {
        ComponentName component = new ComponentName(app, type);
        ActivityInfo info = app.getPackageManager().getReceiverInfo(component, PackageManager.GET_META_DATA);
        int xml = info.metaData.getInt(PROVIDER_META);
        assertEquals(layout, initialLayout(xml));

        int id = placeAndUpdate(type);
        View view = widgets.getViewFor(id);
        assertNotNull(type.getSimpleName(), view);
        assertEquals(R.id.root, view.getId());
        assertEquals(app.getColor(color), ((ColorDrawable) view.getBackground()).getColor());
        assertFalse("no tap target: the PendingIntent's class is hidden", view.hasOnClickListeners());
        return view;
    }

    /** Places a widget of this provider and sends the update broadcast that the launcher sends. */
    private int placeAndUpdate(Class<? extends AppWidgetProvider> type) {
        ComponentName component = new ComponentName(app, type);
        int id = nextId++;
        widgets.bindAppWidgetId(id, component);
        deliver(type, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        return id;
    }

    /**
     * Sends the launcher's broadcast to this widget's receiver as the manifest declares it.
     * (Robolectric hands an explicit broadcast to every receiver whose filter matches, so the
     * declared receiver of this class is picked out and given the intent.)
     */
    private void deliver(Class<? extends AppWidgetProvider> type, Intent intent) {
        intent.setComponent(new ComponentName(app, type));
        BroadcastReceiver declared = null;
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()))) {
            if (receiver.getClass() == type) {
                declared = receiver;
            }
        }
        assertNotNull(type.getSimpleName() + " is declared in the manifest", declared);
        declared.onReceive(app, intent);
        ShadowLooper.idleMainLooper();
    }

    private int initialLayout(int xml) throws Exception {
        XmlResourceParser parser = app.getResources().getXml(xml);
        while (parser.next() != XmlResourceParser.START_TAG) {
            // skip to the appwidget-provider element
        }
        return parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
    }
}
