package com.eltaria.callmodule.data.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.EntityInfo;
import io.objectbox.ModelBuilder;
import io.objectbox.Property;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The ObjectBox model of the call show's entities (ObjectBox's generator writes this class; the
 * first commit lacks it), built from each entity's generated info class (names, ids, types). The
 * model file with the uids is not in the first commit either, so each uid is made from the ids.
 * Entities: the themes (ThemeData) and the incoming-call screen's custom buttons (CustomCallEntity).
 */
public class MyObjectBox {

    private static final EntityInfo<?>[] ENTITIES = {ThemeData_.__INSTANCE, CustomCallEntity_.__INSTANCE};

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        for (EntityInfo<?> entity : ENTITIES) {
            builder.entity(entity);
        }
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        int lastEntity = 0;
        for (EntityInfo<?> info : ENTITIES) {
            addEntity(modelBuilder, info);
            lastEntity = Math.max(lastEntity, info.getEntityId());
        }
        modelBuilder.lastEntityId(lastEntity, uid(lastEntity, 0));
        return modelBuilder.build();
    }

    private static void addEntity(ModelBuilder modelBuilder, EntityInfo<?> info) {
        int entityId = info.getEntityId();
        ModelBuilder.EntityBuilder entity = modelBuilder.entity(info.getDbName());
        entity.id(entityId, uid(entityId, 0));
        int lastId = 0;
        for (Property<?> property : info.getAllProperties()) {
            ModelBuilder.PropertyBuilder builder = entity.property(property.dbName, typeOf(property.type));
            builder.id(property.id, uid(entityId, property.id));
            if (property.isId) {
                builder.flags(PropertyFlags.ID);
            } else if (property.type.isPrimitive()) {
                builder.flags(PropertyFlags.NOT_NULL);
            }
            lastId = Math.max(lastId, property.id);
        }
        entity.lastPropertyId(lastId, uid(entityId, lastId));
        entity.entityDone();
    }

    private static long uid(int entityId, int propertyId) {
        return entityId * 1000L + propertyId;
    }

    private static int typeOf(Class<?> type) {
        if (type == long.class) {
            return PropertyType.Long;
        } else if (type == int.class) {
            return PropertyType.Int;
        } else if (type == boolean.class) {
            return PropertyType.Bool;
        }
        return PropertyType.String;
    }
}
