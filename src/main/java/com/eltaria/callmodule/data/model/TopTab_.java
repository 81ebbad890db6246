package com.eltaria.callmodule.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import unnamed.StringDecoder;

public final class TopTab_ implements EntityInfo<TopTab> {

    public static final String __ENTITY_NAME = StringDecoder.decode("");

    public static final String __DB_NAME = StringDecoder.decode("");

    /** Registered entity class. */
    public static final Class<TopTab> __ENTITY_CLASS = TopTab.class;

    /** Registered entity ID. */
    public static final int __ENTITY_ID = 2;

    public final static TopTab_ __INSTANCE = new TopTab_();

    public final static Property<TopTab> id
            = new Property<>(__INSTANCE, 0, 1, int.class, StringDecoder.decode(""));
    public final static Property<TopTab> categoryId
            = new Property<>(__INSTANCE, 1, 2, String.class, StringDecoder.decode(""));
    public final static Property<TopTab> entityId
            = new Property<>(__INSTANCE, 2, 3, long.class, StringDecoder.decode(""), true, StringDecoder.decode(""));
    public final static Property<TopTab> tabName
            = new Property<>(__INSTANCE, 3, 4, String.class, StringDecoder.decode(""));
    public final static Property<TopTab> tabType
            = new Property<>(__INSTANCE, 4, 5, int.class, StringDecoder.decode(""));
    public final static Property<TopTab> introduce
            = new Property<>(__INSTANCE, 5, 6, String.class, StringDecoder.decode(""));
    public final static Property<TopTab> backgroundUrl
            = new Property<>(__INSTANCE, 6, 7, String.class, StringDecoder.decode(""));
    public final static Property<TopTab> isSelect
            = new Property<>(__INSTANCE, 7, 8, boolean.class, StringDecoder.decode(""));
    public final static Property<TopTab> selecteIcon
            = new Property<>(__INSTANCE, 8, 9, String.class, StringDecoder.decode(""));
    public final static Property<TopTab> unselecteIcon
            = new Property<>(__INSTANCE, 9, 10, String.class, StringDecoder.decode(""));
    public final static Property<TopTab> afterFontColor
            = new Property<>(__INSTANCE, 10, 11, String.class, StringDecoder.decode(""));
    public final static Property<TopTab> beforeFontColor
            = new Property<>(__INSTANCE, 11, 12, String.class, StringDecoder.decode(""));
    public final static Property<TopTab> classify
            = new Property<>(__INSTANCE, 12, 13, String.class, StringDecoder.decode(""));

    @Override
    public Property<TopTab>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    public final static Property<TopTab>[] __ALL_PROPERTIES = new Property[]{
            id,
            categoryId,
            entityId,
            tabName,
            tabType,
            introduce,
            backgroundUrl,
            isSelect,
            selecteIcon,
            unselecteIcon,
            afterFontColor,
            beforeFontColor,
            classify
    };

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<TopTab> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public final static Property<TopTab> __ID_PROPERTY = __INSTANCE.entityId;

    @Override
    public IdGetter<TopTab> getIdGetter() {
        return __ID_GETTER;
    }

    /** Gets the ID for the given entity object. */
    @Internal
    public final static class TopTabIdGetter implements IdGetter<TopTab> {

        @Override
        public long getId(TopTab topTab) {
            return topTab.getEntityId();
        }
    }
    @Override
    public CursorFactory<TopTab> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    public static final CursorFactory<TopTab> __CURSOR_FACTORY = new TopTabCursor.TopTabCursorFactory();

    @Internal
    public final static TopTabIdGetter __ID_GETTER = new TopTabIdGetter();
}
