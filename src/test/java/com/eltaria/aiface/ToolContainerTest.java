package com.eltaria.aiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieCompositionFactory;
import com.calvevan.major.AppRunner;
import com.eltaria.aiface.activity.FragmentContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 2, the tool container (FragmentContainerActivity): it shows the tool fragment that its
 * page-type extra picks (ARouter's injector copies the extras into its fields).
 */
@RunWith(RobolectricTestRunner.class)
public class ToolContainerTest {

    // the extras' keys and page types as the container and its injector name them
    private static final String KEY_PAGE_TYPE = "UldMUENeRU16Ulld";
    private static final String KEY_CATEGORY = "QENZSXNWUlF3UkBdXlpFSA==";

    @Test
    public void theContainerShowsTheToolItsExtrasPick() throws Exception {
        // Lottie caches its loads: a failed load of "" that an earlier test left undelivered would
        // fail at once while the page is being created.
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
        // no page type: the change-age page, which shows and then stops at its demo animation's
        // hidden address (Lottie throws its failure on the main thread)
        ActivityController<FragmentContainerActivity> changeAge = container(null, null);
        IllegalStateException stop = assertThrows(IllegalStateException.class, () -> {
            changeAge.setup();
            ToolPages.idle(100);
        });
        assertEquals("Unable to parse composition", stop.getMessage());
        Fragment age = changeAge.get().getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertEquals("ChangeAgeFragment", age.getClass().getSimpleName());
        assertEquals(View.VISIBLE, age.requireView().findViewById(R.id.iv_btn).getVisibility());

        assertEquals("ChangeHairFragment", shown("1bma3Lqm1Kq/", null).getClass().getSimpleName());
        assertEquals("BeautyFragment", shown("1q+G3ryw1oq62pak", null).getClass().getSimpleName());
        assertEquals("FixPictureFragment", shown("1LGf3ryw1Yua1pC1", null).getClass().getSimpleName());
        Fragment templates = shown("1bma0bGP", "42");
        assertEquals("TemplateCategoryFragment", templates.getClass().getSimpleName());
        assertEquals("42", templates.requireArguments().getString("QENZSXNWUlFrcFVMXFJYQ00="));
        assertNull(shown("no such tool", null));
    }

    private Fragment shown(String pageType, String categoryId) {
        FragmentContainerActivity page = container(pageType, categoryId).setup().get();
        System.out.println(AppRunner.screen(page));
        return page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The container as its route starts it, with the page type and category under the injector's keys. */
    private ActivityController<FragmentContainerActivity> container(String pageType, String categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class);
        if (pageType != null) {
            intent.putExtra(KEY_PAGE_TYPE, pageType);
        }
        if (categoryId != null) {
            intent.putExtra(KEY_CATEGORY, categoryId);
        }
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent);
    }
}
