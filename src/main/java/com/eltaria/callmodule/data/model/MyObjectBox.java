package com.eltaria.callmodule.data.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.Property;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The ObjectBox model of the call show's entities (ObjectBox's generator writes this class; the
 * first commit lacks it): the theme entity, built from ThemeData_'s names, ids and types. The
 * model file with the uids is not in the first commit either, so each uid is made from the ids.
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ThemeData_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        long entityUid = uid(ThemeData_.__ENTITY_ID, 0);
        modelBuilder.lastEntityId(ThemeData_.__ENTITY_ID, entityUid);
        ModelBuilder.EntityBuilder entity = modelBuilder.entity(ThemeData_.__DB_NAME);
        entity.id(ThemeData_.__ENTITY_ID, entityUid);
        int lastId = 0;
        for (Property<ThemeData> property : ThemeData_.__ALL_PROPERTIES) {
            ModelBuilder.PropertyBuilder builder = entity.property(property.dbName, typeOf(property.type));
            builder.id(property.id, uid(ThemeData_.__ENTITY_ID, property.id));
            if (property.isId) {
                builder.flags(PropertyFlags.ID);
            } else if (property.type.isPrimitive()) {
                builder.flags(PropertyFlags.NOT_NULL);
            }
            lastId = Math.max(lastId, property.id);
        }
        entity.lastPropertyId(lastId, uid(ThemeData_.__ENTITY_ID, lastId));
        entity.entityDone();
        return modelBuilder.build();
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
