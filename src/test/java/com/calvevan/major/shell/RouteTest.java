package com.calvevan.major.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvevan.major.AppRunner;
import com.calvevan.major.base.utils.RouteIndex;
import com.calvevan.major.business.web.fake.NewFakeFragment;
import com.calvevan.major.module.main.MainActivity;
import com.calvevan.major.module.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import standin.ShellApi;
import standin.StandInServer;
import unnamed.AppModuleServiceImpl;
import unnamed.ConfigService;
import unnamed.EcpmService;
import unnamed.IModuleBusinessService;
import unnamed.IModuleMainService;
import unnamed.LoginInterceptor;
import unnamed.ToolLaunchService;

/** Routes: the index that the start registers, and navigation through ARouter's tables. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    private StandInServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ARouterContext.rebind(app);
        server = StandInServer.start(app);
        ShellApi.register(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Intent nextStarted() throws InterruptedException {
        AppRunner.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theMainPageRouteOpensMainActivity() throws Exception {
        ARouter.getInstance().build("/main/MainPage").navigation();

        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(AppRunner.follow(intent) instanceof MainActivity);
    }

    @Test
    public void theRoutesTabIdSelectsThatTab() throws Exception {
        ARouter.getInstance().build("/main/MainPage").withInt("tabId", 3).navigation();

        MainActivity main = (MainActivity) AppRunner.follow(nextStarted());
        AppRunner.waitUntil(() -> !main.getTabs().isEmpty());
        assertEquals(3, main.getTabs().get(main.getSelectedTab()).getId());
    }

    @Test
    public void pageAndFragmentRoutesResolve() throws Exception {
        ARouter.getInstance().build("/main/SettingPage").navigation();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());

        Object fragment = ARouter.getInstance().build("/business/NewFakeFragment").navigation();
        assertTrue(fragment instanceof NewFakeFragment);
    }

    @Test
    public void providerRoutesReturnTheirProviders() {
        assertTrue(ARouter.getInstance().build("/app/IModuleAppService").navigation() instanceof AppModuleServiceImpl);
        assertTrue(ARouter.getInstance().build("/toolconfig/config").navigation() instanceof ConfigService);
        assertTrue(ARouter.getInstance().build("/toolecpm/ecpm").navigation() instanceof EcpmService);
        assertTrue(ARouter.getInstance().build("/toollaunch/provider/ToolLaunchService").navigation() instanceof ToolLaunchService);
        // by type, through the providers index
        assertNotNull(ARouter.getInstance().navigation(IModuleMainService.class));
        assertNotNull(ARouter.getInstance().navigation(IModuleBusinessService.class));
    }

    @Test
    public void theIndexHoldsTheAppsAndTheLibrarysTablesAndTheLoginInterceptor() throws Exception {
        Set<String> names = RouteIndex.scan(RouteTest.class.getClassLoader());
        assertTrue(names.contains("com.alibaba.android.arouter.routes.ARouter$$Root$$main"));
        assertTrue(names.contains("com.alibaba.android.arouter.routes.ARouter$$Providers$$app"));
        assertTrue(names.contains("com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app"));
        assertTrue(names.contains("com.alibaba.android.arouter.routes.ARouter$$Root$$scanner"));
        assertTrue(names.contains("com.alibaba.android.arouter.routes.ARouter$$Root$$167017"));
        // ARouter's own index (its interceptor and autowired services)
        assertTrue(names.contains("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi"));

        ARouter.getInstance().build("/main/AboutusPage").navigation();
        nextStarted();
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("interceptors");
        field.setAccessible(true);
        List<?> interceptors = (List<?>) field.get(null);
        assertTrue(interceptors.stream().anyMatch(i -> i instanceof LoginInterceptor));
    }
}
