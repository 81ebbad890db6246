package com.eltaria.callmodule.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class TopTabCursor extends Cursor<TopTab> {
    public final static TopTab_.TopTabIdGetter idGetter = TopTab_.__ID_GETTER;

    public final static int idColumn = TopTab_.id.id;
    public final static int categoryIdColumn = TopTab_.categoryId.id;
    public final static int tabNameColumn = TopTab_.tabName.id;
    public final static int tabTypeColumn = TopTab_.tabType.id;
    public final static int introduceColumn = TopTab_.introduce.id;
    public final static int backgroundUrlColumn = TopTab_.backgroundUrl.id;
    public final static int CP_AD_POS_ID_KEY = TopTab_.isSelect.id;
    public final static int V_AD_POS_ID_KEY = TopTab_.selecteIcon.id;
    public final static int AD_POS_NAME_KEY = TopTab_.unselecteIcon.id;
    public final static int AD_POSITION_TYPE_KEY = TopTab_.afterFontColor.id;
    public final static int AD_POSITION_TYPE_NAME_KEY = TopTab_.beforeFontColor.id;
    public final static int STG_ID_KEY = TopTab_.classify.id;

    public TopTabCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TopTab_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TopTab entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(TopTab entity) {
        String categoryId = entity.getCategoryId();
        int __id = categoryId != null ? categoryIdColumn : 0;
        String tabName = entity.getTabName();
        int __id1 = tabName != null ? tabNameColumn : 0;
        String introduce = entity.getIntroduce();
        int __id2 = introduce != null ? introduceColumn : 0;
        String backgroundUrl = entity.getBackgroundUrl();
        int __id3 = backgroundUrl != null ? backgroundUrlColumn : 0;

        // 分批写入字符串属性，最后一次调用写入其余属性并返回实体 id
        collect400000(this.cursor, 0L, 1, __id, categoryId, __id1, tabName, __id2, introduce, __id3, backgroundUrl);

        String selecteIcon = entity.getSelecteIcon();
        int __id4 = selecteIcon != null ? V_AD_POS_ID_KEY : 0;
        String unselecteIcon = entity.getUnselecteIcon();
        int __id5 = unselecteIcon != null ? AD_POS_NAME_KEY : 0;
        String afterFontColor = entity.getAfterFontColor();
        int __id6 = afterFontColor != null ? AD_POSITION_TYPE_KEY : 0;
        String beforeFontColor = entity.getBeforeFontColor();
        int __id7 = beforeFontColor != null ? AD_POSITION_TYPE_NAME_KEY : 0;

        collect400000(this.cursor, 0L, 0, __id4, selecteIcon, __id5, unselecteIcon, __id6, afterFontColor, __id7, beforeFontColor);

        String classify = entity.getClassify();
        int __id8 = classify != null ? STG_ID_KEY: 0;

        long id = collect313311(this.cursor,
                entity.getEntityId(),
                2,
                __id8, classify, 0, null, 0, null, 0, null,
                idColumn, entity.getId(),
                tabTypeColumn, entity.getTabType(),
                CP_AD_POS_ID_KEY, entity.isSelect() ? 1L : 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);

        entity.setEntityId(id);

        return id;
    }

    @Internal
    public static final class TopTabCursorFactory implements CursorFactory<TopTab> {
        @Override
        public Cursor<TopTab> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TopTabCursor(tx, cursor, boxStore);
        }
    }
}
