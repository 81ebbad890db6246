package com.calvevan.major;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvevan.base.databinding.ZhenzhenDialogPrivacyBinding;
import com.calvevan.major.base.function.privacy.dialog.BasePrivacyDialog;
import com.calvevan.major.base.utils.CommonApp;
import com.calvevan.major.module.lauch.LaunchActivity;
import com.calvevan.major.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.LaunchApi;
import standin.ShellApi;
import standin.StandInServer;

/**
 * The start: the manifest's Application, then the launcher, which asks for privacy consent; once
 * agreed, the main page with the tabs the (stand-in) server lists. Prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(RuntimeEnvironment.getApplication());
        ShellApi.register(server);
        LaunchApi.register(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherAsksForConsentThenLeadsToTheMainPage() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), CommonApp.getInstance());

        Activity launcher = AppRunner.start();
        assertTrue(launcher instanceof LaunchActivity);
        BasePrivacyDialog<?> dialog = null;
        for (Fragment fragment : ((LaunchActivity) launcher).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BasePrivacyDialog) {
                dialog = (BasePrivacyDialog<?>) fragment;
            }
        }
        assertNotNull(dialog);
        System.out.println(AppRunner.screen(launcher));
        System.out.println("privacy dialog " + dialog.getClass().getName());
        System.out.println(print(dialog.getDialog().getWindow().getDecorView(), 0, new StringBuilder()));

        ((ZhenzhenDialogPrivacyBinding) dialog.getBinding()).btnAgree.performClick();
        ShadowLooper.idleMainLooper();
        // the launch flow's server steps run on other threads; the launcher then opens the main page
        AppRunner.waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        MainActivity page = (MainActivity) AppRunner.follow(shadowOf(launcher).getNextStartedActivity());
        AppRunner.waitUntil(() -> !page.getTabs().isEmpty());
        System.out.println(AppRunner.screen(page));

        assertNotNull(page.findViewById(R.id.main_container));
        assertTrue(page.findViewById(R.id.main_tabs).isShown());

        // the Tools tab is a style tab: a tap opens its style page
        ((ViewGroup) page.findViewById(R.id.main_tabs)).getChildAt(1).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        System.out.println("Tools opens " + opened.getAction() + " " + opened.getDataString());
    }

    /** The dialog's window, one visible view a line, as AppRunner.screen prints a page. */
    private static StringBuilder print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id that no resource names
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), depth + 1, out);
            }
        }
        return out;
    }
}
