/*
 * Queues file downloads through the system DownloadManager, records which name each download
 * belongs to, and reacts to two broadcasts. A broadcast carrying a download id looks up the stored
 * file path and hands it to AppUtils2.installApk. A package broadcast whose package name is in the
 * retained list launches that package through AppUtils2.launchApp. getInstance lazily builds one
 * shared helper, which registers both receivers when it is constructed. Each broadcast removes its
 * entry from names or retainedNames and then calls stopIfIdle, so the helper unregisters itself
 * and resets instance once no tracked work is left.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadHelper {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed helper;
     * release sets it back to null so a later call builds a new one.
     */
    public static volatile DownloadHelper instance;

    public BroadcastReceiver downloadCompleteReceiver;
    public DownloadManager downloadManager;
    public BroadcastReceiver packageReceiver;
    public Context appContext;
    /**
     * Entries are removed when the download broadcast for their id arrives, and stopIfIdle checks
     * this list to decide whether the helper can release.
     */
    public List<String> names;//需要安装
    /**
     * Entries are only added alongside a names entry, and each one is removed after its package
     * has been launched once.
     */
    public List<String> retainedNames;// 需要自动重启应用
    /**
     * Maps the id returned by enqueue to the name passed to startDownload, so the download
     * receiver knows which names entry to remove.
     */
    public ConcurrentHashMap<Long, String> idToName;

    public DownloadHelper(Context context) {
        // The application context is kept because the receivers registered on it stay in place
        // until release, which may be long after the caller is gone.
        this.appContext = context.getApplicationContext();
        this.names = Collections.synchronizedList(new ArrayList<String>());
        this.retainedNames = Collections.synchronizedList(new ArrayList<String>());
        this.idToName = new ConcurrentHashMap<>();
        // Registration happens on every construction, so a helper created after release registers
        // both receivers again.
        registerReceivers();
    }

    public static List<String> getNames(DownloadHelper helper) {
        return helper.names;
    }

    public static ConcurrentHashMap<Long, String> getIdToName(DownloadHelper helper) {
        return helper.idToName;
    }

    public static void download(DownloadHelper helper, String title, String url, String name, boolean retain) {

        helper.startDownload(title, url, name, retain);

    }

    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                }
            }
        }
        return instance;
    }

    public static DownloadManager getDownloadManager(DownloadHelper helper) {
        return helper.downloadManager;
    }

    public static Context getContext(DownloadHelper helper) {
        return helper.appContext;
    }

    public static List<String> getRetainedNames(DownloadHelper helper) {
        return helper.retainedNames;
    }

    public static void releaseIfIdle(DownloadHelper helper) {
        helper.stopIfIdle();
    }

    /**
     * The caller gets no id or result back; a failure shows up only as the toast posted in
     * startDownload.
     */
    public void downloadInBackground(final String title, final String url, final String name, final boolean retain) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                download(DownloadHelper.this, title, url, name, retain);
            }
        }).start();
    }

    public final void startDownload(final String title, String url, String name, boolean retain) {
        // The manager is fetched lazily on the first download, and the download receiver queries
        // through this same field.
        if (downloadManager == null)
            downloadManager = (DownloadManager) appContext.getSystemService(Possible_Chinese_String.decode(""));
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            String destFileName;
            // Without a title, the file name is the current time in milliseconds written as
            // digits.
            if (title == null)
                destFileName = String.valueOf(System.currentTimeMillis());
            else
                destFileName = title;
            // The suffix is appended only when it is missing, so a title that already ends with it
            // isn't doubled.
            if (!destFileName.endsWith(Possible_Chinese_String.decode("")))
                destFileName += Possible_Chinese_String.decode("");
            request.setDestinationInExternalPublicDir(PathConstants.PathInitializer.dataDir, destFileName);
            request.setDescription((title != null ? title : "") + Possible_Chinese_String.decode(""));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(Possible_Chinese_String.decode(""));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            long id = downloadManager.enqueue(request);
            // A download with a null or empty name is enqueued but not tracked, so it never keeps
            // the helper alive, and the retain flag is ignored.
            if (!TextUtils.isEmpty(name)) {
                idToName.put(id, name);
                names.add(name);
                if (retain)
                    retainedNames.add(name);
            }
        } catch (final Exception e) { // 下载出错

            // The failure is reported on the main looper because this method may be running on the
            // thread started by downloadInBackground.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.makeText(getContext(DownloadHelper.this), title + Possible_Chinese_String.decode(""), Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    /**
     * Registers the receivers for installed packages and finished downloads.
     */
    public final void registerReceivers() {
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // Only the registered action is handled, and the scheme-specific part of the
                // intent data is read as the package name.
                if (intent.getAction().equals(Possible_Chinese_String.decode(""))) {
                    String packageName = intent.getData().getSchemeSpecificPart();
                    // Each retained name triggers at most one launch: it is removed right after
                    // launching, and then idleness is checked.
                    if (getRetainedNames(DownloadHelper.this).contains(packageName)) {
                        AppUtils2.launchApp(context, packageName);
                        getRetainedNames(DownloadHelper.this).remove(packageName);
                        releaseIfIdle(DownloadHelper.this);
                    }

                }
            }
        };
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Possible_Chinese_String.decode(""));
        packageFilter.addDataScheme(Possible_Chinese_String.decode(""));
        appContext.registerReceiver(packageReceiver, packageFilter);
        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(Possible_Chinese_String.decode(""))) {
                    // If the intent carries no id extra, -1 is used instead.
                    long downloadApkId = intent.getLongExtra(Possible_Chinese_String.decode(""), -1L);
                    //获取下载文件的Uri
                    String filename = null;
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadApkId);
                    Cursor c = null;
                    try {
                        c = getDownloadManager(DownloadHelper.this).query(query);
                        if (c.moveToFirst()) {
                            // Above API 23 the column holds a URI string and only its path is
                            // kept; on older versions the column value is used directly as the
                            // file path.
                            if (Build.VERSION.SDK_INT > 23) {
                                String plain = c.getString(c.getColumnIndex(Possible_Chinese_String.decode("")));
                                if (plain != null) {
                                    filename = Uri.parse(plain).getPath();
                                }
                            } else
                                filename = c.getString(c.getColumnIndex(Possible_Chinese_String.decode("")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closing in finally releases the cursor even when the query or the read
                        // throws.
                        if (c != null)
                            c.close();
                    }

                    // Installing is skipped when no path was read, but the bookkeeping below runs
                    // in every case.
                    if (filename != null) {
                        AppUtils2.installApk(getContext(DownloadHelper.this), new File(filename));
                    }
                    // An untracked id gives a null key; removing it changes nothing, but the idle
                    // check still runs.
                    String key = getIdToName(DownloadHelper.this).get(downloadApkId);
                    getNames(DownloadHelper.this).remove(key);
                    releaseIfIdle(DownloadHelper.this);
                }

            }
        };
        appContext.registerReceiver(downloadCompleteReceiver, new IntentFilter(Possible_Chinese_String.decode("")));
    }

    public final void stopIfIdle() {
        // Both lists must be empty: a download marked to retain still waits for its package
        // broadcast before the helper releases.
        if (names.isEmpty() && retainedNames.isEmpty()) {
            release();
        }

    }

    /**
     * Unregisters both receivers and clears all tracking state; resetting instance lets
     * getInstance create and register a fresh helper.
     */
    public final void release() {
        appContext.unregisterReceiver(packageReceiver);
        appContext.unregisterReceiver(downloadCompleteReceiver);
        names.clear();
        retainedNames.clear();
        idToName.clear();
        instance = null;
    }

}
