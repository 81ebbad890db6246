package com.zx.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class DatabaseRegistry {
    public static Map<Class<? extends DatabaseManager>, DatabaseManager> contexts = new HashMap<>();

    public static void init(Context context, Class<? extends DatabaseManager> contextClass, Class<? extends BaseDbHelper>... daos) throws IllegalAccessException, InstantiationException {
        context = context.getApplicationContext();
        DatabaseManager databaseContext = contexts.get(contextClass);
        if (databaseContext == null) {
            databaseContext = contextClass.newInstance();
            contexts.put(contextClass, databaseContext);
        }

        for (Class<? extends BaseDbHelper> daoClass : daos) {
            BaseDbHelper daoInstance = databaseContext.daoInstances.get(daoClass);

            if (daoInstance == null) {
                daoInstance = daoClass.newInstance();
                databaseContext.daoInstances.put(daoClass, daoInstance);
            }

            daoInstance.mContext = databaseContext;
        }

        if (!databaseContext.dbInitialized.getAndSet(true)) {
            databaseContext.instance = new DatabaseHelper(databaseContext, context, databaseContext.getDatabaseName(), null, databaseContext.getVersion());
            for (Class<? extends BaseDbHelper> daoKey : databaseContext.daoInstances.keySet()) {
                BaseDbHelper daoInstance = databaseContext.daoInstances.get(daoKey);
                daoInstance.getClass();
            }
        }
    }

    public static <T extends BaseDbHelper> T get(Class<? extends DatabaseManager> contextClass, Class<T> daoClass) {
        DatabaseManager context = contexts.get(contextClass);
        if (context == null) {
            throw new RuntimeException(LogBuilder.create(StringDecoder.decode("")).append(contextClass.getSimpleName()).append(StringDecoder.decode("")).toString());
        } else {
            T dao = (T) context.daoInstances.get(daoClass);
            if (dao == null) {
                throw new RuntimeException(LogBuilder.create(StringDecoder.decode("")).append(daoClass.getSimpleName()).append(StringDecoder.decode("")).append(context.getDatabaseName()).toString());
            } else {
                return dao;
            }
        }
    }
}
