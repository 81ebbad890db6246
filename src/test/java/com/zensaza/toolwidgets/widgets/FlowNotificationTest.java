package com.zensaza.toolwidgets.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import com.blankj.utilcode.util.RomUtils;
import com.elravo.flownotify.FlowNotification;
import com.elravo.flownotify.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import unnamed.DeviceInfo3;
import unnamed.PreferenceStore4;
import unnamed.ShortcutInstaller;

/**
 * Job 3: ShortcutInstaller.install(application) sets up the flow notification, which is posted a
 * second later with its custom view when its conditions hold (a Vivo ROM, a device id from the
 * server, the app not restricted) and not again within its 15-minute cooldown. Its tap
 * PendingIntent comes from ShortcutHelper, whose target class is hidden, so it has none.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowNotificationTest {

    private static final int ID = 40;

    private Application app;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        notifications = shadowOf(manager);
        ShadowBuild.setBrand("vivo");
        ShadowBuild.setManufacturer("vivo");
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
        DeviceInfo3.saveToken("device-id-from-the-server");
        PreferenceStore4.putLong(FlowNotification.INSTANCE.getLastShownKey(), 0L);
    }

    /** RomUtils keeps the ROM it found in a static field: forget the one these tests made up. */
    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
    }

    @Test
    public void theNotificationIsPostedWithItsViews() {
        ShortcutInstaller.install(app);
        assertNull("not before its delay", notifications.getNotification(ID));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Notification notification = notifications.getNotification(ID);
        assertNotNull(notification);
        assertEquals(R.layout.layout_default_flow_notify, notification.contentView.getLayoutId());
        assertEquals(FlowNotification.INSTANCE.getCurrentChannelId(), notification.getChannelId());
        assertNotNull(manager.getNotificationChannel(FlowNotification.INSTANCE.getChannelId()));
        assertNull("the tap's target class is hidden", notification.contentIntent);
    }

    @Test
    public void notAgainWithinItsCooldown() {
        ShortcutInstaller.install(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(notifications.getNotification(ID));
        manager.cancelAll();

        ShortcutInstaller.install(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(notifications.getNotification(ID));

        // 16 minutes later it shows again
        String key = FlowNotification.INSTANCE.getLastShownKey();
        PreferenceStore4.putLong(key, PreferenceStore4.getLong(key) - 16 * 60 * 1000L);
        ShortcutInstaller.install(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(notifications.getNotification(ID));
    }

    @Test
    public void notOnOtherRoms() {
        ShadowBuild.setBrand("google");
        ShadowBuild.setManufacturer("google");
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
        ShortcutInstaller.install(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(notifications.getNotification(ID));
    }

    @Test
    public void notWithoutADeviceIdOrWhenRestricted() {
        DeviceInfo3.saveToken("");
        ShortcutInstaller.install(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(notifications.getNotification(ID));

        DeviceInfo3.saveToken("device-id-from-the-server");
        DeviceInfo3.setReady(false);
        ShortcutInstaller.install(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(notifications.getNotification(ID));
    }
}
