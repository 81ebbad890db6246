package com.calvevan.major.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.major.base.function.privacy.dialog.BasePrivacyDialog;
import com.calvevan.major.base.function.privacy.dialog.GeologyPrivacyDialog;
import com.calvevan.major.base.function.privacy.dialog.HaiyuanyuPrivacyDialog;
import com.calvevan.major.base.function.privacy.dialog.HeyuPrivacyDialog;
import com.calvevan.major.base.function.privacy.dialog.HezexinPrivacyDialog;
import com.calvevan.major.base.function.privacy.dialog.IndignantPrivacyDialog;
import com.calvevan.major.base.function.privacy.dialog.LonglongPrivacyDialog;
import com.calvevan.major.base.function.privacy.dialog.RallyPrivacyDialog;
import com.calvevan.major.base.function.privacy.dialog.ShuhongPrivacyDialog;
import com.calvevan.major.base.function.privacy.dialog.TanfengPrivacyDialog;
import com.calvevan.major.base.function.privacy.dialog.YouyuPrivacyDialog;
import com.calvevan.major.base.function.privacy.dialog.ZhenzhenPrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrivacyDialogHelper;

/** The privacy dialogs: each shows its binding and reports agree / decline once, closing itself. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogsTest {

    private static final List<Class<? extends BasePrivacyDialog<?>>> DIALOGS = List.of(
            HaiyuanyuPrivacyDialog.class, HeyuPrivacyDialog.class, HezexinPrivacyDialog.class,
            IndignantPrivacyDialog.class, LonglongPrivacyDialog.class, RallyPrivacyDialog.class,
            ShuhongPrivacyDialog.class, YouyuPrivacyDialog.class, ZhenzhenPrivacyDialog.class,
            GeologyPrivacyDialog.class, TanfengPrivacyDialog.class);

    /** The binding's view under the first of the names that it has. */
    private static View button(Object binding, String... names) throws Exception {
        for (String name : names) {
            try {
                return (View) binding.getClass().getField(name).get(binding);
            } catch (NoSuchFieldException ignored) {
                // another binding's name
            }
        }
        throw new AssertionError("no button in " + binding.getClass().getSimpleName());
    }

    private static List<Boolean> showAndClick(Class<? extends BasePrivacyDialog<?>> type, boolean agree) throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BasePrivacyDialog<?> dialog = type.getDeclaredConstructor().newInstance();
        List<Boolean> results = new ArrayList<>();
        dialog.setCallback(results::add);
        dialog.show(host.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        assertTrue(type.getSimpleName(), dialog.getDialog().isShowing());
        View view = agree
                ? button(dialog.getBinding(), "btnAgree", "agreeButton", "confirm")
                : button(dialog.getBinding(), "btnReject", "disagreeButton", "rejectButton", "cancel");
        view.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(type.getSimpleName(), dialog.isAdded());
        return results;
    }

    @Test
    public void eachDialogReportsAgreeing() throws Exception {
        for (Class<? extends BasePrivacyDialog<?>> type : DIALOGS) {
            assertEquals(type.getSimpleName(), List.of(true), showAndClick(type, true));
        }
    }

    @Test
    public void eachDialogReportsDeclining() throws Exception {
        for (Class<? extends BasePrivacyDialog<?>> type : DIALOGS) {
            assertEquals(type.getSimpleName(), List.of(false), showAndClick(type, false));
        }
    }

    @Test
    public void theHiddenChannelPicksTheFirstBranch() {
        // the channel and the names it is compared with are all hidden (""): the first matches
        assertTrue(PrivacyDialogHelper.shouldShowPrivacyDialog());
    }
}
