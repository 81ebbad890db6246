package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltaria.aiface.database.bean.MultiUserFaceDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FaceDaoImpl implements MultiUserFaceDao {

    public final RoomDatabase __db;
    public final EntityInsertionAdapter<MultiUserFaceDataBean> __insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<MultiUserFaceDataBean> __deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<MultiUserFaceDataBean> __updateAdapter;

    public FaceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<MultiUserFaceDataBean>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             MultiUserFaceDataBean value) {
                statement.bindLong(1, value.getId());
                if (value.getSourceUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSourceUrl());
                }
                if (value.getFaceId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFaceId());
                }
                statement.bindLong(4, value.getX());
                statement.bindLong(5, value.getY());
                statement.bindLong(6, value.getW());
                statement.bindLong(7, value.getH());
                final int _tmp = value.isSelect() ? 1 : 0;
                statement.bindLong(8, _tmp);
            }
        };
        this.__deleteAdapter = new EntityDeletionOrUpdateAdapter<MultiUserFaceDataBean>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             MultiUserFaceDataBean value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<MultiUserFaceDataBean>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             MultiUserFaceDataBean value) {
                statement.bindLong(1, value.getId());
                if (value.getSourceUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSourceUrl());
                }
                if (value.getFaceId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFaceId());
                }
                statement.bindLong(4, value.getX());
                statement.bindLong(5, value.getY());
                statement.bindLong(6, value.getW());
                statement.bindLong(7, value.getH());
                final int _tmp = value.isSelect() ? 1 : 0;
                statement.bindLong(8, _tmp);
                statement.bindLong(9, value.getId());
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final MultiUserFaceDataBean info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final MultiUserFaceDataBean info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deleteAdapter.handle(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<MultiUserFaceDataBean>> getAllFacesLive() {
        final String _sql = StringDecoder.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode("")},
                false, new Callable<List<MultiUserFaceDataBean>>() {
                    @Override
                    public List<MultiUserFaceDataBean> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                            final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                            final int _cursorIndexOfFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                            final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                            final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                            final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                            final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                            final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                            final List<MultiUserFaceDataBean> _result = new ArrayList<MultiUserFaceDataBean>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final MultiUserFaceDataBean _item;
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpSourceUrl;
                                if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
                                    _tmpSourceUrl = null;
                                } else {
                                    _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
                                }
                                final String _tmpFaceId;
                                if (_cursor.isNull(_cursorIndexOfFaceId)) {
                                    _tmpFaceId = null;
                                } else {
                                    _tmpFaceId = _cursor.getString(_cursorIndexOfFaceId);
                                }
                                final int _tmpX;
                                _tmpX = _cursor.getInt(_cursorIndexOfX);
                                final int _tmpY;
                                _tmpY = _cursor.getInt(_cursorIndexOfY);
                                final int _tmpW;
                                _tmpW = _cursor.getInt(_cursorIndexOfW);
                                final int _tmpH;
                                _tmpH = _cursor.getInt(_cursorIndexOfH);
                                final boolean _tmpSelect;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfSelect);
                                _tmpSelect = _tmp != 0;
                                _item = new MultiUserFaceDataBean(_tmpId, _tmpSourceUrl, _tmpFaceId, _tmpX, _tmpY, _tmpW, _tmpH, _tmpSelect);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });
    }

    @Override
    public List<MultiUserFaceDataBean> getAllFaces() {
        final String _sql = StringDecoder.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final List<MultiUserFaceDataBean> _result = new ArrayList<MultiUserFaceDataBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MultiUserFaceDataBean _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpSourceUrl;
                if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
                    _tmpSourceUrl = null;
                } else {
                    _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
                }
                final String _tmpFaceId;
                if (_cursor.isNull(_cursorIndexOfFaceId)) {
                    _tmpFaceId = null;
                } else {
                    _tmpFaceId = _cursor.getString(_cursorIndexOfFaceId);
                }
                final int _tmpX;
                _tmpX = _cursor.getInt(_cursorIndexOfX);
                final int _tmpY;
                _tmpY = _cursor.getInt(_cursorIndexOfY);
                final int _tmpW;
                _tmpW = _cursor.getInt(_cursorIndexOfW);
                final int _tmpH;
                _tmpH = _cursor.getInt(_cursorIndexOfH);
                final boolean _tmpSelect;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelect);
                _tmpSelect = _tmp != 0;
                _item = new MultiUserFaceDataBean(_tmpId, _tmpSourceUrl, _tmpFaceId, _tmpX, _tmpY, _tmpW, _tmpH, _tmpSelect);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
