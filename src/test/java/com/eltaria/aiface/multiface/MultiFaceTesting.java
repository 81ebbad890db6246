package com.eltaria.aiface.multiface;

import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.calvevan.major.AppRunner;
import com.eltaria.aiface.R;
import com.eltaria.aiface.bean.AIFaceTemplatePreview;
import com.eltaria.aiface.multiface.activity.MultiFaceDetailListActivity;
import com.eltaria.aiface.multiface.fragment.MultiFaceDetailFragment;
import com.eltaria.aiface.multiface.fragment.MultiFaceDetailListFragment;
import com.eltaria.aiface.vm.AIFaceTemplateViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.LiveDataBus;

/** What the group-photo and avatar tests share. */
public final class MultiFaceTesting {

    /** The stand-in's group-photo category (templates.json). */
    static final int GROUP_CATEGORY = 201;

    private MultiFaceTesting() {
    }

    /**
     * Starts the stand-in server on a fresh bus (the app's LiveDataBus is one per process), waiting
     * up to a minute while its port is taken.
     */
    public static StandInServer startServer() throws Exception {
        LiveDataBus.getInstance().liveDataMap.clear();
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            try {
                return StandInServer.start(RuntimeEnvironment.getApplication());
            } catch (BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(250);
            }
        }
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds (the swap polls in real time). */
    public static void waitLong(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The first page of the category's templates, through the app's template view model. */
    static List<AIFaceTemplatePreview> templates(int categoryId) throws Exception {
        AIFaceTemplateViewModel model = new AIFaceTemplateViewModel();
        List<AIFaceTemplatePreview> page = new ArrayList<>();
        model.getTemplateList().observeForever(page::addAll);
        model.fetchTemplates(categoryId, 0);
        AppRunner.waitUntil(() -> !page.isEmpty());
        return page;
    }

    /**
     * The group-photo pager opened on the named template, as the template list opens it (the list
     * and position left in MultiFaceDetailListFragment, then MultiFaceDetailListActivity); its page.
     */
    static MultiFaceDetailFragment openGroupTemplate(String name) throws Exception {
        List<AIFaceTemplatePreview> list = templates(GROUP_CATEGORY);
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTemplateName().equals(name)) {
                position = i;
            }
        }
        MultiFaceDetailListFragment.Companion.updateTemplates(list, position, GROUP_CATEGORY, 1);
        MultiFaceDetailListActivity activity = Robolectric.buildActivity(MultiFaceDetailListActivity.class).setup().get();
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        MultiFaceDetailFragment[] page = new MultiFaceDetailFragment[1];
        AppRunner.waitUntil(() -> {
            for (Fragment child : pager.getChildFragmentManager().getFragments()) {
                if (child instanceof MultiFaceDetailFragment && child.isResumed()
                        && name.equals(((MultiFaceDetailFragment) child).getPreview().getTemplateName())) {
                    page[0] = (MultiFaceDetailFragment) child;
                    return true;
                }
            }
            return false;
        });
        return page[0];
    }

    /** The files that downloads save (MediaScanHelper: the external storage folder, its hidden sub-folder ""). */
    public static File[] savedFiles() {
        File[] files = Environment.getExternalStorageDirectory().listFiles(File::isFile);
        return files == null ? new File[0] : files;
    }

    public static File newest(File[] files) {
        File newest = null;
        for (File file : files) {
            if (newest == null || file.lastModified() >= newest.lastModified()) {
                newest = file;
            }
        }
        return newest;
    }
}
