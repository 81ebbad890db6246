package com.calvevan.major.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvevan.major.business.systemaction.SystemActionReceiver;
import com.calvevan.major.module.setting.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppLifecycle;
import unnamed.FortuneServiceProvider;
import unnamed.LiveDataBus;
import unnamed.MallProviderService;
import unnamed.StringDecoder;

/** The Application's activity-lifecycle dispatch and the system-action receiver. */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

    /** Records what it hears. */
    static class Recorder implements AppLifecycle.ActivityLifecycleListener {
        final List<String> heard = new ArrayList<>();

        @Override public void onActivityCreated(Activity activity) { heard.add("created " + activity.getClass().getSimpleName()); }
        @Override public void onActivityStarted(Activity activity) { heard.add("started " + activity.getClass().getSimpleName()); }
        @Override public void onActivityStopped(Activity activity) { heard.add("stopped " + activity.getClass().getSimpleName()); }
        @Override public void onActivityDestroyed(Activity activity) { heard.add("destroyed " + activity.getClass().getSimpleName()); }
    }

    @Test
    public void eachActivitysLifecycleReachesTheListeners() {
        Recorder recorder = new Recorder();
        AppLifecycle.register(RuntimeEnvironment.getApplication(), Collections.singletonList(recorder));

        ActivityController<SettingActivity> page = Robolectric.buildActivity(SettingActivity.class).setup();
        page.stop().destroy();

        assertEquals(List.of("created SettingActivity", "started SettingActivity",
                "stopped SettingActivity", "destroyed SettingActivity"), recorder.heard);
    }

    /**
     * The bus keys its events by name and type: under the one hidden name (""), the lifecycle hub's
     * page steps (numbers) reach only a number observer, and a text event only a text observer.
     */
    @Test
    public void anEventReachesOnlyTheObserversOfItsTypeUnderTheSameName() {
        LiveDataBus.getInstance().liveDataMap.clear();
        List<Integer> numbers = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        LiveDataBus.observeInt(StringDecoder.decode(""), null, numbers::add);
        LiveDataBus.observeString(StringDecoder.decode(""), null, texts::add);

        Robolectric.buildActivity(SettingActivity.class).setup();
        LiveDataBus.sendString(StringDecoder.decode(""), "closed");

        assertEquals(Integer.valueOf(1), numbers.get(0));
        assertEquals(List.of("closed"), texts);
    }

    @Test
    public void theStartRegistersTheProvidersTheIndexHolds() {
        assertTrue(ARouter.getInstance().navigation(FortuneServiceProvider.class) instanceof MallProviderService);
    }

    @Test
    public void theReceiverIsDeclaredAndItsActionPutsAListenerOnTheEventBus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName receiver = new ComponentName(app, SystemActionReceiver.class);
        ActivityInfo info = app.getPackageManager().getReceiverInfo(receiver, PackageManager.GET_META_DATA);
        assertFalse(info.exported);
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(String.class));

        // another action does nothing
        app.sendBroadcast(new Intent("other").setComponent(receiver));
        ShadowLooper.idleMainLooper();
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(String.class));

        // its own action (hidden: "")
        app.sendBroadcast(new Intent(StringDecoder.decode("")).setComponent(receiver));
        ShadowLooper.idleMainLooper();
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(String.class));
    }
}
