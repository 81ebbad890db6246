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

import com.eltaria.aiface.database.bean.UserFaceDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserFaceDao2 implements UserFaceDao {
  public final RoomDatabase database;
  
  public final EntityInsertionAdapter<UserFaceDataBean> insertionAdapter;
  
  public final EntityDeletionOrUpdateAdapter<UserFaceDataBean> deletionAdapter;
  
  public final EntityDeletionOrUpdateAdapter<UserFaceDataBean> updateAdapter;
  
  public UserFaceDao2(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<UserFaceDataBean>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserFaceDataBean value) {
        statement.bindLong(1, value.getId());
        if (value.getSourceUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSourceUrl());
        }
        final int _tmp;
        _tmp = value.isSelect() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserFaceDataBean>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserFaceDataBean value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserFaceDataBean>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserFaceDataBean value) {
        statement.bindLong(1, value.getId());
        if (value.getSourceUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSourceUrl());
        }
        final int _tmp;
        _tmp = value.isSelect() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, value.getId());
      }
    };
  }

  public static RoomDatabase accessDatabase(UserFaceDao2 dao) {
    return dao.database;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(UserFaceDataBean userFace) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(userFace);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(UserFaceDataBean userFace) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(userFace);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(UserFaceDataBean userFace) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(userFace);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<UserFaceDataBean>> getAllLive() {
    final String _sql = StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode("")}, false, new Callable<List<UserFaceDataBean>>() {
      @Override
      public List<UserFaceDataBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(UserFaceDao2.accessDatabase(UserFaceDao2.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final List<UserFaceDataBean> _result = new ArrayList<UserFaceDataBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserFaceDataBean _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSourceUrl;
            if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
              _tmpSourceUrl = null;
            } else {
              _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
            }
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            _item = new UserFaceDataBean(_tmpId,_tmpSourceUrl,_tmpSelect);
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
  public List<UserFaceDataBean> getAll() {
    final String _sql = StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final List<UserFaceDataBean> _result = new ArrayList<UserFaceDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserFaceDataBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSourceUrl;
        if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
          _tmpSourceUrl = null;
        } else {
          _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
        }
        final boolean _tmpSelect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelect);
        _tmpSelect = _tmp != 0;
        _item = new UserFaceDataBean(_tmpId,_tmpSourceUrl,_tmpSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
