package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

/**
 * ARouter's own route tables (the autowired service that injects @Autowired extras), put in its
 * index for a test: ARouter finds its tables by scanning dex files, which a JVM doesn't have.
 */
public final class ArouterLibraryIndex {

    private ArouterLibraryIndex() {
    }

    public static void load() {
        new ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
    }
}
