package com.zx.core;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;

/**
 * @ClassName DeviceIdHelper
 * @Description 获取设备唯一标识
 */
public class DeviceIdHelper {

    public static class BaseIdSupplier implements IdSupplier {

        public final String packageName;
        public final String serviceName;
        public final String action;
        public final String descriptor;
        public static final CountDownLatch connectLatch = new CountDownLatch(1);
        public ServiceBinder connection;
        public static boolean checked = false;
        public static boolean supported = false;
        public static String cachedId = null;

        public BaseIdSupplier(String packageName, String serviceName, String action, String descriptor) {
            this.packageName = packageName;
            this.serviceName = serviceName;
            this.action = action;
            this.descriptor = descriptor;
        }

        @Override
        public boolean isReady(Context context) {
            if (context == null || TextUtils.isEmpty(packageName)) {
                return false;
            }
            if (connection == null) {
                connection = new ServiceBinder(descriptor, connectLatch);
            }
            Intent intent = new Intent();
            if (TextUtils.isEmpty(serviceName)) {
                intent.setPackage(packageName);
            } else {
                intent.setComponent(new ComponentName(packageName, serviceName));
            }
            if (!TextUtils.isEmpty(action)) {
                intent.setAction(action);
            }
            return connection.bind(context, intent);
        }

        @Override
        public String getId(Context context) {
            if (!TextUtils.isEmpty(cachedId)) {
                return cachedId;
            }
            if (connection == null || connection.proxy == null) {
                return cachedId;
            }
            try {
                cachedId = connection.proxy.transact(getPackageName(context), getSignature(context), getAction(), getVersion());
                //解绑
                if (!TextUtils.isEmpty(cachedId) && connection != null) {
                    context.unbindService(connection);
                }
            } catch (Throwable he) {
            }
            return cachedId;
        }

        @Override
        public boolean isSupported(Context context) {
            if (checked) {
                return supported;
            }
            if (context == null || TextUtils.isEmpty(packageName)) {
                supported = false;
            } else {
                PackageInfo pi;
                try {
                    pi = PackageInfoHelper.getPackageInfo(packageName, 0);
                    // 新版本直接返回结果，不缓存
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        return pi != null && pi.getLongVersionCode() >= 1;
                    }
                } catch (Throwable he) {
                    return false;
                }
                supported = pi != null && pi.versionCode >= 1;
            }
            checked = true;
            return supported;
        }

        public int getVersion() {
            return 1;
        }

        public String getAction() {
            return null;
        }

        public String getPackageName(Context context) {
            return null;
        }

        public String getSignature(Context context) {
            return null;
        }
    }

    public static class ServiceBinder implements ServiceConnection {

        public String descriptor;
        public CountDownLatch latch;
        public InterfaceProxy proxy;
        public IBinder binder;

        public ServiceBinder(String descriptor, CountDownLatch latch) {
            this.descriptor = descriptor;
            this.latch = latch;
        }

        public boolean bind(Context context, Intent intent) {
            if (proxy != null) {
                return true;
            }
            try {
                boolean bind = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
                latch.await(1, TimeUnit.SECONDS);
                IBinder service = binder;
                if (service == null) {
                    proxy = null;
                } else {
                    IInterface local = service.queryLocalInterface(descriptor);
                    proxy = local instanceof InterfaceProxy ? (InterfaceProxy) local : new InterfaceProxy(service, descriptor);
                }
                return bind;
            } catch (Throwable th) {
                return false;
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.binder = service;
                latch.countDown();
            } catch (Throwable th) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            proxy = null;
            binder = null;
        }
    }

    public static class InterfaceProxy implements IInterface {

        public String descriptor;
        public IBinder remote;

        public InterfaceProxy(IBinder remote, String descriptor) {
            this.remote = remote;
            this.descriptor = descriptor;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        public String transact(String packageName, String signature, String action, int version) {
            String id = "";
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(descriptor);
                if (!TextUtils.isEmpty(packageName)) {
                    data.writeString(packageName);
                }
                if (!TextUtils.isEmpty(signature)) {
                    data.writeString(signature);
                }
                if (!TextUtils.isEmpty(action)) {
                    data.writeString(action);
                }
                remote.transact(version, data, reply, 0);
                reply.readException();
                id = reply.readString();
            } catch (Throwable he) {
                try {
                    data.recycle();
                    reply.recycle();
                } catch (Exception e) {
                }
            }
            return id;
        }
    }

    public interface IdSupplier {
        String getId(Context context);

        boolean isSupported(Context context);

        boolean isReady(Context context);
    }

    /***********************************************************************************************
     * 具体实现
     **********************************************************************************************/

    //service厂商版本
    public static class ServiceVariantSupplier extends BaseIdSupplier {
        public ServiceVariantSupplier() {
            super(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    null,
                    StringDecoder.decode(""));
        }
    }

    //service厂商版本
    public static class ConfigServiceSupplier extends BaseIdSupplier {
        public ConfigServiceSupplier() {
            super(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    null,
                    StringDecoder.decode(""));
        }
    }

    //service厂商版本
    public static class IntentServiceSupplier extends BaseIdSupplier {
        public IntentServiceSupplier() {
            super(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    null,
                    StringDecoder.decode(""));
        }

        @Override
        public int getVersion() {
            return 2;
        }
    }

    //service厂商版本
    public static class PlainServiceSupplier extends BaseIdSupplier {
        public PlainServiceSupplier() {
            super(
                    StringDecoder.decode(""),
                    null,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
    }

    //service厂商版本
    public static class Base64ServiceSupplier extends BaseIdSupplier {
        public Base64ServiceSupplier() {
            super(
                    decodeBase64(StringDecoder.decode("")),
                    decodeBase64(StringDecoder.decode("")),
                    decodeBase64(StringDecoder.decode("")),
                    decodeBase64(StringDecoder.decode("")));
        }

        @Override
        public int getVersion() {
            return 2;
        }

        public static String decodeBase64(String str) {
            return new String(Base64.decode(str, Base64.DEFAULT));
        }
    }

    public static class ContentProviderIdSupplier implements IdSupplier {

        public boolean checked = false;
        public String authority;
        public String path;
        public static String cachedId = null;
        public static boolean supported = false;
        public String[] queryArgs;

        public ContentProviderIdSupplier(String authority, String path) {
            this.authority = authority;
            this.path = path;
        }

        @Override
        public String getId(Context context) {
            if (!TextUtils.isEmpty(cachedId)) {
                return cachedId;
            }
            Uri uri = Uri.parse(LogBuilder.create(StringDecoder.decode("")).append(authority).append(StringDecoder.decode("")).append(path).toString());
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, null, null, queryArgs, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    cachedId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                }
            } catch (Throwable he) {
                cachedId = null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return cachedId;
        }

        @Override
        public boolean isSupported(Context context) {
            if (checked) {
                return supported;
            }
            if (context == null) {
                return false;
            }
            try {
                PackageManager pm = DeviceUtils.getPackageManager(context);
                supported = (pm != null && pm.resolveContentProvider(authority, 0) != null);
            } catch (Throwable he) {
                supported = false;
            }
            checked = true;
            return supported;
        }

        @Override
        public boolean isReady(Context context) {
            return true;
        }
    }

    //ContentProvider厂商版本
    public static class ProviderVariantSupplier extends ContentProviderIdSupplier {

        public ProviderVariantSupplier() {
            super(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
    }

    //ContentProvider厂商版本
    public static class CursorIdSupplier extends ContentProviderIdSupplier {

        public CursorIdSupplier() {
            super(
                    StringDecoder.decode(""),
                    "");
        }

        @Override
        public String getId(Context context) {
            queryArgs = new String[]{StringDecoder.decode("")};
            return super.getId(context);
        }

        @Override
        public boolean isSupported(Context context) {
            if (super.isSupported(context)) {
                supported = true;
            } else {
                Uri supportedUri = Uri.parse(StringDecoder.decode(""));
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(supportedUri, null, null, new String[]{StringDecoder.decode("")}, null);
                    if (cursor == null) {
                        return false;
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndex(StringDecoder.decode(""));
                    if (index >= 0) {
                        String resultStr = cursor.getString(index);
                        if (TextUtils.isEmpty(resultStr)) {
                            return false;
                        }
                        supported = StringDecoder.decode("").equals(resultStr);
                    } else {
                        supported = false;
                    }
                } catch (Throwable th) {
                    supported = false;
                    return false;
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            checked = true;
            return supported;
        }
    }

    //Bundle厂商版本
    public static class BundleIdSupplier implements IdSupplier {

        public boolean checked = false;
        public boolean resolved = false;
        public String id = null;

        @Override
        public String getId(Context context) {
            try {
                if (TextUtils.isEmpty(id)) {
                    Bundle result = null;
                    Uri uri = Uri.parse(StringDecoder.decode(""));
                    int version = Build.VERSION.SDK_INT;
                    if (version >= 17) {
                        ContentProviderClient pc = context.getContentResolver().acquireContentProviderClient(uri);
                        if (pc != null) {
                            result = pc.call(StringDecoder.decode(""), null/*arg*/, null/*extras*/);
                            try {
                                if (version >= 24) {
                                    // API 24 及以上通过反射调用
                                    Class.forName(StringDecoder.decode("")).getMethod(StringDecoder.decode("")).invoke(pc);
                                } else {
                                    pc.release();
                                }
                            } catch (Throwable he) {
                            }
                        }
                    } else {
                        result = context.getContentResolver().call(uri, StringDecoder.decode(""), null/*arg*/, null/*extras*/);
                    }
                    if (result == null) {
                        return id;
                    }
                    if (result.getInt(StringDecoder.decode(""), -1) == 0/*code OK*/) {
                        id = result.getString(StringDecoder.decode(""));
                    }
                }

            } catch (Throwable e) {
                id = null;
            }
            return id;

        }

        @Override
        public boolean isSupported(Context context) {

            if (checked) {
                return resolved;
            }
            if (context == null) {
                return false;
            }
            try {
                PackageManager pm = DeviceUtils.getPackageManager(context);
                resolved = pm != null && (pm.resolveContentProvider(StringDecoder.decode(""), 0)) != null;
            } catch (Throwable th) {
                resolved = false;
            }
            checked = true;
            return resolved;
        }

        @Override
        public boolean isReady(Context context) {
            return true;
        }
    }

    //反射方式
    public static class ReflectiveIdSupplier implements IdSupplier {

        public Class<?> clazz = null;
        public static String cachedId = null;

        @Override
        public String getId(Context context) {
            if (TextUtils.isEmpty(cachedId)) {
                try {
                    Object instance = clazz.newInstance();
                    Object result = clazz.getMethod(StringDecoder.decode(""), Context.class).invoke(instance, context);
                    cachedId = result == null ? null : String.valueOf(result);
                } catch (Throwable he) {
                    cachedId = null;
                }

            }
            return cachedId;
        }

        @SuppressLint("PrivateApi")
        @Override
        public boolean isSupported(Context context) {
            try {
                clazz = Class.forName(StringDecoder.decode(""));
            } catch (Throwable th) {
                return false;
            }
            return true;
        }

        @Override
        public boolean isReady(Context context) {

            return true;
        }
    }

    //签名方式
    public static class PackageSignatureSupplier extends BaseIdSupplier {

        public String signatureHash;
        public String resolvedPackage;

        public PackageSignatureSupplier() {
            super(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }

        @Override
        public String getAction() {
            return StringDecoder.decode("");
        }

        @Override
        public String getPackageName(Context context) {
            if (TextUtils.isEmpty(resolvedPackage)) {
                resolvedPackage = context.getPackageName();
            }
            return resolvedPackage;
        }

        @SuppressLint("PackageManagerGetSignatures")
        @Override
        public String getSignature(Context context) {
            if (TextUtils.isEmpty(signatureHash)) {
                try {
                    if (TextUtils.isEmpty(resolvedPackage)) {
                        resolvedPackage = context.getPackageName();
                    }
                    PackageInfo pi = PackageInfoHelper.getPackageInfo(resolvedPackage,
                            PackageManager.GET_SIGNATURES);
                    if (pi != null && pi.signatures != null && pi.signatures.length > 0) {
                        byte[] cert = pi.signatures[0].toByteArray();
                        MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(""));
                        byte[] digest = messageDigest.digest(cert);
                        StringBuilder hexString = new StringBuilder();
                        for (byte aDigest : digest) {
                            String appendString = Integer.toHexString(0xFF & aDigest);
                            if (appendString.length() == 1) hexString.append('0');
                            hexString.append(appendString);
                        }

                        signatureHash = hexString.toString();

                    }
                } catch (Throwable th) {
                }
            }
            return signatureHash;
        }

    }

    public static final IdSupplier provider;

    static {
        String m = Build.MANUFACTURER.toUpperCase();
        IdSupplier supplier;
        if (m.equals(StringDecoder.decode(""))
                || m.equals(StringDecoder.decode(""))
                || m.equals(StringDecoder.decode(""))
                || m.equals(StringDecoder.decode(""))) {
            supplier = new ConfigServiceSupplier();
        } else if (m.equals(StringDecoder.decode(""))) {
            supplier = new Base64ServiceSupplier();
        } else if (m.equals(StringDecoder.decode(""))
                || m.equals(StringDecoder.decode(""))) {
            supplier = new ProviderVariantSupplier();
        } else if (m.equals(StringDecoder.decode(""))) {
            supplier = new CursorIdSupplier();
        } else if (m.equals(StringDecoder.decode(""))) {
            supplier = new BundleIdSupplier();
        } else if (m.equals(StringDecoder.decode(""))
                || m.equals(StringDecoder.decode(""))
                || m.equals(StringDecoder.decode(""))) {
            supplier = new ReflectiveIdSupplier();
        } else if (m.equals(StringDecoder.decode(""))) {
            supplier = new ServiceVariantSupplier();
        } else if (m.equals(StringDecoder.decode(""))) {
            supplier = new IntentServiceSupplier();
        } else if (m.equals(StringDecoder.decode(""))
                || m.equals(StringDecoder.decode(""))
                || m.equals(StringDecoder.decode(""))) {
            supplier = new PackageSignatureSupplier();
        } else if (m.equals(StringDecoder.decode(""))) {
            supplier = new PlainServiceSupplier();
        } else if (m.equals(StringDecoder.decode(""))
                || m.equals(StringDecoder.decode(""))) {
            supplier = new PlainServiceSupplier();
        } else {
            supplier = null;
        }
        provider = supplier;
    }

    public static boolean initialized = false;
    public static Context appContext = null;
    public static volatile DeviceIdHelper instance;

}
