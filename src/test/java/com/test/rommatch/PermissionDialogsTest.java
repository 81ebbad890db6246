package com.test.rommatch;

import static com.test.rommatch.RomGuideTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.eltaria.callmodule.permission.PermissionRequestAgainDialog;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.dialog.PermissionAccessDialog;
import com.test.rommatch.dialog.PermissionRetainDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExtraKeys;

/** Job 3: the retain dialog's buttons, and the dialogs built on it and on BaseDialog. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogsTest {

    private static final String RETAIN_TAG = "UFxdWl5oUlhbQFFnWlRbXUdcXEM=";

    private PermissionListActivity host;

    @Before
    public void setUp() {
        reset();
        ShadowSettings.setCanDrawOverlays(false);
        setAccessibilityHelper(false);
        host = Robolectric.buildActivity(PermissionListActivity.class,
                listIntent(false, permission(3, "Auto start"))).setup().get();
    }

    private PermissionRetainDialog showRetain() {
        PermissionRetainDialog.showRetainDialog(host, null);
        idle(0);
        PermissionRetainDialog dialog = (PermissionRetainDialog) host.getSupportFragmentManager().findFragmentByTag(RETAIN_TAG);
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(dialog.isCancelable());
        return dialog;
    }

    private Fragment shown(String tag) {
        idle(0);
        return host.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Give up (and close) only closes the dialog; "turn on" sets the list's auto-finish flag (on
     * only when the accessibility helper is on, on a first run) and opens the permission list for
     * type 100, checking at once.
     */
    @Test
    public void retainDialogButtons() {
        showRetain().getDialog().findViewById(R.id.giveup).performClick();
        assertNull(shown(RETAIN_TAG));
        assertNull(shadowOf(host).getNextStartedActivity());

        showRetain().getDialog().findViewById(R.id.close_iv).performClick();
        assertNull(shown(RETAIN_TAG));

        PermissionListActivity.sAutoFinish = true;
        showRetain().getDialog().findViewById(R.id.open).performClick();
        assertNull(shown(RETAIN_TAG));
        assertFalse(PermissionListActivity.sAutoFinish);
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(PermissionListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(100, list.getIntExtra(ExtraKeys.EXTRA_TYPE, 0));
        assertTrue(list.getBooleanExtra(ExtraKeys.EXTRA_REFRESH_ON_RESUME, false));

        setAccessibilityHelper(true);
        showRetain().getDialog().findViewById(R.id.open).performClick();
        assertTrue(PermissionListActivity.sAutoFinish);
    }

    /**
     * The retain dialog's "turn on" leads to a list page for that one permission type. Told to
     * check at once, a one-type list repeats its check at its first resume (navMode set), which
     * closes the page (toggleChecking's markBusy while the item is open).
     */
    @Test
    public void retainDialogLeadsToTheOneTypeList() throws Exception {
        showRetain().getDialog().findViewById(R.id.open).performClick();
        PermissionListActivity page = Robolectric.buildActivity(PermissionListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.start_permission_btn).performClick();
        idle(0);
        com.test.rommatch.fragment.PermissionListFragment list =
                (com.test.rommatch.fragment.PermissionListFragment) page.getSupportFragmentManager().findFragmentByTag("list");
        assertEquals(1, list.permissions.size());
        assertEquals(100, list.permissions.get(0).getType());
        assertTrue(page.isFinishing());
    }

    /** The call module's second ask: "turn on" answers true, give up false, and each closes it. */
    @Test
    public void requestAgainDialogAnswers() {
        List<Boolean> answers = new ArrayList<>();
        PermissionRequestAgainDialog.Companion.show(host, false, granted -> {
            answers.add(granted);
            return kotlin.Unit.INSTANCE;
        });
        idle(0);
        PermissionRequestAgainDialog dialog = (PermissionRequestAgainDialog) host.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof PermissionRequestAgainDialog).findFirst().get();
        dialog.getDialog().findViewById(R.id.open).performClick();

        PermissionRequestAgainDialog.Companion.show(host, false, granted -> {
            answers.add(granted);
            return kotlin.Unit.INSTANCE;
        });
        idle(0);
        dialog = (PermissionRequestAgainDialog) host.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof PermissionRequestAgainDialog).findFirst().get();
        dialog.getDialog().findViewById(R.id.giveup).performClick();
        idle(0);

        assertEquals(List.of(true, false), answers);
        assertTrue(host.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof PermissionRequestAgainDialog));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** The full-screen access dialog hands close and start to its callback; start closes it 600 ms later. */
    @Test
    public void accessDialogCallbacks() {
        List<String> calls = new ArrayList<>();
        PermissionAccessDialog.callback = new PermissionAccessDialog.Callback2() {
            @Override
            public void onClose() {
                calls.add("close");
            }

            @Override
            public void onStart() {
                calls.add("start");
            }
        };
        PermissionAccessDialog dialog = new PermissionAccessDialog();
        dialog.show(host.getSupportFragmentManager(), "access");
        idle(0);
        dialog.getDialog().findViewById(R.id.start_permission_btn).performClick();
        idle(100);
        assertNotNull(shown("access"));
        idle(600);
        assertNull(shown("access"));

        PermissionAccessDialog again = new PermissionAccessDialog();
        again.show(host.getSupportFragmentManager(), "access");
        idle(0);
        again.getDialog().findViewById(R.id.close_iv).performClick();
        assertNull(shown("access"));
        assertEquals(List.of("start", "close"), calls);
    }
}
