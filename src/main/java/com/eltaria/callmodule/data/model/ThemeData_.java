package com.eltaria.callmodule.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import unnamed.StringDecoder;

public final class ThemeData_ implements EntityInfo<ThemeData> {

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = StringDecoder.decode("");

    public static final String __DB_NAME = StringDecoder.decode("");

    public static final Class<ThemeData> __ENTITY_CLASS = ThemeData.class;

    public static final CursorFactory<ThemeData> __CURSOR_FACTORY = new ThemeDataCursor.ThemeDataCursorFactory();

    @Internal
    public static final ThemeDataIdGetter __ID_GETTER = new ThemeDataIdGetter();

    public static final ThemeData_ __INSTANCE = new ThemeData_();

    public static final io.objectbox.Property<ThemeData> entityId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, StringDecoder.decode(""), true, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> coverUrl = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> detailCoverUrl = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> shareUrl = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> title = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> showTitle = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> ringUrl = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> videoUrl = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> likeCount = new io.objectbox.Property<>(__INSTANCE, 9, 10, int.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> showLikeCount = new io.objectbox.Property<>(__INSTANCE, 10, 11, int.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> type = new io.objectbox.Property<>(__INSTANCE, 11, 12, int.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> categoryId = new io.objectbox.Property<>(__INSTANCE, 12, 13, int.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> status = new io.objectbox.Property<>(__INSTANCE, 13, 14, int.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> addType = new io.objectbox.Property<>(__INSTANCE, 14, 15, int.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> imageUrl = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> author = new io.objectbox.Property<>(__INSTANCE, 16, 17, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> templateType = new io.objectbox.Property<>(__INSTANCE, 17, 18, int.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> isNew = new io.objectbox.Property<>(__INSTANCE, 18, 19, boolean.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> adLabel = new io.objectbox.Property<>(__INSTANCE, 19, 20, int.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> path = new io.objectbox.Property<>(__INSTANCE, 20, 21, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> isLike = new io.objectbox.Property<>(__INSTANCE, 21, 22, boolean.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> isDown = new io.objectbox.Property<>(__INSTANCE, 22, 23, boolean.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> isCurrentTheme = new io.objectbox.Property<>(__INSTANCE, 23, 24, boolean.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> isTheme = new io.objectbox.Property<>(__INSTANCE, 24, 25, boolean.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> isLocal = new io.objectbox.Property<>(__INSTANCE, 25, 26, boolean.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> coverColor = new io.objectbox.Property<>(__INSTANCE, 26, 27, int.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> videoDownloadID = new io.objectbox.Property<>(__INSTANCE, 27, 28, long.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> isVideoDownloadSuccess = new io.objectbox.Property<>(__INSTANCE, 28, 29, boolean.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> isImageDownloadSuccess = new io.objectbox.Property<>(__INSTANCE, 29, 30, boolean.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> isShowSetShowBtn = new io.objectbox.Property<>(__INSTANCE, 30, 31, boolean.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> phoneNumber = new io.objectbox.Property<>(__INSTANCE, 31, 32, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> ringtone = new io.objectbox.Property<>(__INSTANCE, 32, 33, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> isSelect = new io.objectbox.Property<>(__INSTANCE, 33, 34, boolean.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> classifyId = new io.objectbox.Property<>(__INSTANCE, 34, 35, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> currentPage = new io.objectbox.Property<>(__INSTANCE, 35, 36, long.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> isRecordAudio = new io.objectbox.Property<>(__INSTANCE, 36, 37, boolean.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> adId = new io.objectbox.Property<>(__INSTANCE, 37, 38, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> tag = new io.objectbox.Property<>(__INSTANCE, 38, 39, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> isCurrentWechatTheme = new io.objectbox.Property<>(__INSTANCE, 39, 40, boolean.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> time = new io.objectbox.Property<>(__INSTANCE, 40, 41, int.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> songName = new io.objectbox.Property<>(__INSTANCE, 41, 42, String.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> isPlayingRingtone = new io.objectbox.Property<>(__INSTANCE, 42, 43, boolean.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> ringtoneHot = new io.objectbox.Property<>(__INSTANCE, 43, 44, int.class, StringDecoder.decode(""));

    public static final io.objectbox.Property<ThemeData> number = new io.objectbox.Property<>(__INSTANCE, 44, 45, int.class, StringDecoder.decode(""));

    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<ThemeData>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        entityId,
        id,
        coverUrl,
        detailCoverUrl,
        shareUrl,
        title,
        showTitle,
        ringUrl,
        videoUrl,
        likeCount,
        showLikeCount,
        type,
        categoryId,
        status,
        addType,
        imageUrl,
        author,
        templateType,
        isNew,
        adLabel,
        path,
        isLike,
        isDown,
        isCurrentTheme,
        isTheme,
        isLocal,
        coverColor,
        videoDownloadID,
        isVideoDownloadSuccess,
        isImageDownloadSuccess,
        isShowSetShowBtn,
        phoneNumber,
        ringtone,
        isSelect,
        classifyId,
        currentPage,
        isRecordAudio,
        adId,
        tag,
        isCurrentWechatTheme,
        time,
        songName,
        isPlayingRingtone,
        ringtoneHot,
        number
    };

    public static final io.objectbox.Property<ThemeData> __ID_PROPERTY = entityId;

    @Override
    public io.objectbox.Property<ThemeData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ThemeData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<ThemeData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<ThemeData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.Property<ThemeData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    @Internal
    public static final class ThemeDataIdGetter implements IdGetter<ThemeData> {
        @Override
        public long getId(ThemeData object) {
            return object.getEntityId();
        }
    }

}
