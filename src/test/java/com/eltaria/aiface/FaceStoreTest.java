package com.eltaria.aiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calvevan.major.AppRunner;
import com.eltaria.aiface.database.bean.MultiUserFaceDataBean;
import com.eltaria.aiface.database.bean.UserFaceDataBean;
import com.eltaria.aiface.database.db.UserFaceDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.FaceDataStore;
import unnamed.UserFaceRepository;

/**
 * Job 5, the face stores, on the Room implementations that the build generates from their
 * databases: a saved face is listed again after the store reopens and gone after delete.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ExecutorService storeThread = Executors.newSingleThreadExecutor();

    @After
    public void closeStore() {
        UserFaceDatabase database = UserFaceRepository.database;
        if (database != null) {
            database.close();
        }
        UserFaceRepository.database = null;
        storeThread.shutdown();
    }

    /** Room refuses queries on the main thread, so the test reads the store on a thread of its own. */
    private <T> T read(Callable<T> query) {
        try {
            return storeThread.submit(query).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private List<UserFaceDataBean> singleFaces() {
        return read(() -> UserFaceRepository.INSTANCE.getDatabase(context).getUserFaceDao().getAll());
    }

    @Test
    public void aSavedFaceIsListedAfterTheStoreReopensAndGoneAfterDelete() throws Exception {
        UserFaceRepository.INSTANCE.insertBeanAsync(context, new UserFaceDataBean(0, "http://127.0.0.1/a.jpg", false));
        AppRunner.waitUntil(() -> singleFaces().size() == 1);
        UserFaceRepository.INSTANCE.insertBeanAsync(context, new UserFaceDataBean(0, "http://127.0.0.1/b.jpg", false));
        AppRunner.waitUntil(() -> singleFaces().size() == 2);

        // a restart of the store: the rows come back from the file; the first saved face is the selected one
        UserFaceRepository.database.close();
        UserFaceRepository.database = null;
        List<UserFaceDataBean> faces = singleFaces();
        assertEquals("http://127.0.0.1/a.jpg", faces.get(0).getSourceUrl());
        assertTrue(faces.get(0).isSelect());
        assertTrue(!faces.get(1).isSelect());

        // deleting the selected face hands the selection to the first one left
        UserFaceRepository.INSTANCE.updateBeanAsync(context, faces.get(0));
        AppRunner.waitUntil(() -> singleFaces().size() == 1);
        assertEquals("http://127.0.0.1/b.jpg", singleFaces().get(0).getSourceUrl());
        AppRunner.waitUntil(() -> singleFaces().get(0).isSelect());
    }

    @Test
    public void theMultiFaceStoreSavesListsAndDeletes() throws Exception {
        FaceDataStore.getInstance().save(context, new MultiUserFaceDataBean(0, "http://127.0.0.1/g.jpg", "face-1", 1, 2, 30, 40, false));
        AppRunner.waitUntil(() -> read(() -> FaceDataStore.getDatabase(context).multiUserFaceDao().getAllFaces()).size() == 1);
        MultiUserFaceDataBean face = read(() -> FaceDataStore.getDatabase(context).multiUserFaceDao().getAllFaces()).get(0);
        assertEquals("face-1", face.getFaceId());
        assertEquals(30, face.getW());

        read(() -> {
            FaceDataStore.getDatabase(context).multiUserFaceDao().delete(face);
            return null;
        });
        assertTrue(read(() -> FaceDataStore.getDatabase(context).multiUserFaceDao().getAllFaces()).isEmpty());
    }
}
