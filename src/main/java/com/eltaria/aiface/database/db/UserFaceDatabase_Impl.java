package com.eltaria.aiface.database.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.StringDecoder;
import unnamed.UserFaceDao;
import unnamed.UserFaceDao2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserFaceDatabase_Impl extends UserFaceDatabase {
  public volatile UserFaceDao userFaceDao;

  // Static accessors used by the open-helper delegate to reach the database's callbacks and state.
  public static List getOpenCallbackItems(UserFaceDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getDropCallbackList(UserFaceDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void initInvalidationTracker(UserFaceDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  public static List getDropCallbackItems(UserFaceDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbackList(UserFaceDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbackList(UserFaceDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getDropCallbacks(UserFaceDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbacks(UserFaceDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbackItems(UserFaceDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbacks(UserFaceDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static SupportSQLiteDatabase setDatabase(UserFaceDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
    return database;
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decode(""));
        db.execSQL(StringDecoder.decode(""));
        db.execSQL(StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decode(""));
        if (UserFaceDatabase_Impl.getDropCallbacks(UserFaceDatabase_Impl.this) != null) {
          for (int _i = 0, _size = UserFaceDatabase_Impl.getDropCallbackList(UserFaceDatabase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) UserFaceDatabase_Impl.getDropCallbackItems(UserFaceDatabase_Impl.this).get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (UserFaceDatabase_Impl.getCreateCallbacks(UserFaceDatabase_Impl.this) != null) {
          for (int _i = 0, _size = UserFaceDatabase_Impl.getCreateCallbackList(UserFaceDatabase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) UserFaceDatabase_Impl.getCreateCallbackItems(UserFaceDatabase_Impl.this).get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        UserFaceDatabase_Impl.setDatabase(UserFaceDatabase_Impl.this, db);
        UserFaceDatabase_Impl.initInvalidationTracker(UserFaceDatabase_Impl.this, db);
        if (UserFaceDatabase_Impl.getOpenCallbacks(UserFaceDatabase_Impl.this) != null) {
          for (int _i = 0, _size = UserFaceDatabase_Impl.getOpenCallbackList(UserFaceDatabase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) UserFaceDatabase_Impl.getOpenCallbackItems(UserFaceDatabase_Impl.this).get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUserFaceEntity = new HashMap<>(3);
        _columnsUserFaceEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFaceEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFaceEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFaceEntity = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesUserFaceEntity = new HashSet<>(0);
        final TableInfo _infoUserFaceEntity = new TableInfo(StringDecoder.decode(""), _columnsUserFaceEntity, _foreignKeysUserFaceEntity, _indicesUserFaceEntity);
        final TableInfo _existingUserFaceEntity = TableInfo.read(db, StringDecoder.decode(""));
        if (!_infoUserFaceEntity.equals(_existingUserFaceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoUserFaceEntity + StringDecoder.decode("") + _existingUserFaceEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""));
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query(StringDecoder.decode("")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(""));
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(UserFaceDao.class, UserFaceDao2.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public UserFaceDao getUserFaceDao() {
    if (userFaceDao != null) {
      return userFaceDao;
    } else {
      synchronized(this) {
        if(userFaceDao == null) {
          userFaceDao = new UserFaceDao2(this);
        }
        return userFaceDao;
      }
    }
  }
}
