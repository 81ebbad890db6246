package com.eltaria.aiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2, the tool container (FragmentContainerActivity): it shows the tool fragment that its
 * page-type extra picks. The container hosts the tool fragments of AI face 2 and 3 (two of them
 * not yet written, the others waiting for the ad core), so it stays out of the build meanwhile:
 * the test is skipped while the class is absent and reaches it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolContainerTest {

    private static final String CONTAINER = "com.eltaria.aiface.activity.FragmentContainerActivity";
    // the extras' keys and page types as the container and its injector name them
    private static final String KEY_PAGE_TYPE = "UldMUENeRU16Ulld";
    private static final String KEY_CATEGORY = "QENZSXNWUlF3UkBdXlpFSA==";

    @Test
    public void theContainerShowsTheToolItsExtrasPick() throws Exception {
        assumeTrue("FragmentContainerActivity is not in the build yet (its tool fragments are not)", inBuild(CONTAINER));

        assertEquals("ChangeAgeFragment", shown(null, null).getClass().getSimpleName());
        assertEquals("ChangeHairFragment", shown("1bma3Lqm1Kq/", null).getClass().getSimpleName());
        assertEquals("BeautyFragment", shown("1q+G3ryw1oq62pak", null).getClass().getSimpleName());
        assertEquals("FixPictureFragment", shown("1LGf3ryw1Yua1pC1", null).getClass().getSimpleName());
        Fragment templates = shown("1bma0bGP", "42");
        assertEquals("TemplateCategoryFragment", templates.getClass().getSimpleName());
        assertEquals("42", templates.requireArguments().getString("QENZSXNWUlFrcFVMXFJYQ00="));
        assertNull(shown("no such tool", null));
    }

    @SuppressWarnings("unchecked")
    private Fragment shown(String pageType, String categoryId) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(CONTAINER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (pageType != null) {
            intent.putExtra(KEY_PAGE_TYPE, pageType);
        }
        if (categoryId != null) {
            intent.putExtra(KEY_CATEGORY, categoryId);
        }
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        return page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
