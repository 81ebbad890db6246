package com.calvevan.major.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.utils.Consts;
import com.alibaba.android.arouter.utils.PackageUtils;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

/**
 * ARouter's route index: the ARouter$$Root$$, $$Providers$$ and $$Interceptors$$ tables in
 * com.alibaba.android.arouter.routes (the app's and the library's own). ARouter finds them by
 * scanning the APK's dex files or through its Gradle plugin; a JVM has neither, so this scans the
 * class path for the same tables and hands their names to ARouter through the route-map cache
 * that ARouter.init reads while the app's version is unchanged. Where the scan finds none (on a
 * device, where classes are in dex files), nothing changes and ARouter scans as usual.
 */
public final class RouteIndex {

    private static final String PACKAGE_PATH = Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/');
    private static final Pattern TABLE = Pattern.compile(
            "ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class");

    private RouteIndex() {
    }

    /** Call before ARouter.init. */
    public static void register(Context context) {
        Set<String> names = scan(RouteIndex.class.getClassLoader());
        if (names.isEmpty()) {
            return;
        }
        SharedPreferences cache = context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE);
        cache.edit().putStringSet(Consts.AROUTER_SP_KEY_MAP, names).commit();
        if (PackageUtils.isNewVersion(context)) {
            PackageUtils.updateVersion(context);
        }
    }

    /** The index tables' class names found on the class path. */
    public static Set<String> scan(ClassLoader loader) {
        Set<String> names = new TreeSet<>();
        try {
            Enumeration<URL> places = loader.getResources(PACKAGE_PATH);
            while (places.hasMoreElements()) {
                URL place = places.nextElement();
                if ("file".equals(place.getProtocol())) {
                    String[] files = new File(URLDecoder.decode(place.getPath(), "UTF-8")).list();
                    if (files != null) {
                        for (String file : files) {
                            add(names, file);
                        }
                    }
                } else if ("jar".equals(place.getProtocol())) {
                    JarFile jar = ((JarURLConnection) place.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(PACKAGE_PATH + "/")) {
                            add(names, entry.substring(PACKAGE_PATH.length() + 1));
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return names;
    }

    private static void add(Set<String> names, String file) {
        if (TABLE.matcher(file).matches()) {
            names.add(Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + file.substring(0, file.length() - ".class".length()));
        }
    }
}
