package com.eltaria.aiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieCompositionFactory;
import com.calvevan.major.AppRunner;
import com.eltaria.aiface.dialog.ChangeFaceUploadFaceTipDialog;
import com.eltaria.callmodule.CallShowTesting;
import com.eltaria.aiface.fragment.BeautyFragment;
import com.eltaria.aiface.fragment.ChangeAgeFragment;
import com.eltaria.aiface.fragment.ChangeHairFragment;
import com.eltaria.aiface.fragment.FixPictureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.MalformedURLException;
import java.util.Arrays;

/**
 * The four tools' pages (the fragments that the tool container shows), up to where a hidden value
 * stops them, before the photo picker: the change-age page's demo animation has a hidden address,
 * whose failure Lottie throws; the others' button opens the upload tip, whose three arguments go
 * under one hidden key, so the tip reads its source number from the title's text and fails.
 */
@RunWith(RobolectricTestRunner.class)
public class AiFaceToolPagesTest {

    private static <T extends Fragment> T show(T page) {
        // Lottie caches its loads: a failed load of "" that an earlier test left undelivered would
        // fail at once while the page is being added.
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void theChangeAgePageStopsAtItsHiddenAnimationAddress() {
        // Lottie's loads wait until the page is up: a load of "" fails so fast that it can fail at
        // once inside the page's creation
        CallShowTesting.INSTANCE.holdLottieLoads();
        try {
            ChangeAgeFragment page = show(new ChangeAgeFragment());
            System.out.println(AppRunner.screen(page.requireActivity()));
            assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.iv_btn).getVisibility());
            assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.lottie_flash).getVisibility());

            IllegalStateException stop = assertThrows(IllegalStateException.class, CallShowTesting.INSTANCE::runLottieLoads);
            assertEquals("Unable to parse composition", stop.getMessage());
            assertTrue(stop.getCause() instanceof MalformedURLException);
        } finally {
            CallShowTesting.INSTANCE.releaseLottieLoads();
        }
    }

    @Test
    public void theOtherToolPagesStopAtTheUploadTipsHiddenArgumentKeys() {
        for (Fragment page : Arrays.asList(new ChangeHairFragment(), new BeautyFragment(), new FixPictureFragment())) {
            show(page);
            page.requireView().findViewById(R.id.iv_btn).performClick();

            ClassCastException stop = assertThrows(ClassCastException.class, () -> ToolPages.idle(5));
            assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(ChangeFaceUploadFaceTipDialog.class.getName())
                            && frame.getMethodName().equals("getFromSource")));
            ChangeFaceUploadFaceTipDialog tip = (ChangeFaceUploadFaceTipDialog) page.getChildFragmentManager().getFragments().get(0);
            assertEquals(1, tip.requireArguments().size());
            assertEquals("", tip.requireArguments().get(""));
        }
    }
}
