package com.eltaria.aiface;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.eltaria.aiface.database.bean.UserFaceDataBean;
import com.eltaria.aiface.database.db.UserFaceDatabase;
import com.eltaria.aiface.database.db.UserFaceDatabase_Impl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FaceDataStore;
import unnamed.UserFaceDao2;
import unnamed.UserFaceRepository;

/**
 * Job 5, the face stores. Both stand on Room outputs whose SQL the first commit hides: the
 * single-face store's UserFaceDatabase_Impl creates its table with an empty (hidden) statement,
 * and the multi-face store's generated MultiUserFaceDatabase_Impl is not in the first commit at
 * all. These tests follow a save up to the step where that stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeStore() {
        UserFaceDatabase database = UserFaceRepository.database;
        if (database != null) {
            database.close();
        }
        UserFaceRepository.database = null;
    }

    @Test
    public void savingAFaceOpensTheSingleFaceStoreAndStopsAtItsHiddenTableStatement() {
        // the store is Room's database with the first commit's implementation and DAO
        UserFaceDatabase database = UserFaceRepository.INSTANCE.getDatabase(context);
        assertTrue(database instanceof UserFaceDatabase_Impl);
        assertTrue(database.getUserFaceDao() instanceof UserFaceDao2);
        assertSame(database, UserFaceRepository.INSTANCE.getDatabase(context));

        // a save first lists the stored faces, which opens the database: its CREATE TABLE is the
        // hidden empty statement, which SQLite rejects
        UserFaceDataBean face = new UserFaceDataBean(0, "http://127.0.0.1/face.jpg", false);
        SQLiteException stop = assertThrows(SQLiteException.class,
                () -> UserFaceRepository.INSTANCE.insertBean(context, face));
        assertTrue(String.valueOf(stop.getMessage()).contains("not an error"));
    }

    @Test
    public void theMultiFaceStoreStopsAtItsMissingRoomImplementation() {
        RuntimeException stop = assertThrows(RuntimeException.class, () -> FaceDataStore.getDatabase(context));
        assertNotNull(stop.getMessage());
        assertTrue(stop.getMessage().contains("MultiUserFaceDatabase_Impl"));
    }
}
