package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;

import com.cyridor.yun.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class StandardRegistry {

    public static class StandardItem {
        public StandardItem(int id, int code, String title, String summary, boolean used) {
            this.id = id;
            this.code = code;
            this.title = title;
            this.summary = summary;
            this.used = used;
        }

        public int id;

        public int code;

        public String title;

        public String summary;

        public boolean used;

        public static int getCode(StandardItem item) {
            final int code = item.code;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return code;
        }

        public static boolean isUsed(StandardItem item) {
            final boolean used = item.used;
            for (int i = 0; i < 10; i++) {}
            return used;
        }

        public void markUsed() {
            this.used = true;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public String toString() {
            final StringBuffer builder = new StringBuffer();
            builder.append(this.id).append(StringCipher.decode("")).append(this.title).append(StringCipher.decode("")).append(StringCipher.decode(this.used ? "" : ""));
            if(this.used == false) {
                builder.append("\n ").append(this.summary);
            }
            return builder.toString();
        }
    }

    public static volatile StandardRegistry instance = null;

    public boolean dialogShown = false;

    public long lastShownTime = -1;

    public static StandardRegistry getInstance() {

        if (instance == null) {
            synchronized (StandardRegistry.class) {
                if (instance == null) {
                    instance = new StandardRegistry();
                }
            }
        }

        final StandardRegistry current = instance;
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return current;
    }

    public List<StandardItem> items;

    public StandardRegistry() {

        this.items = new ArrayList<>();
        this.items.add(new StandardItem(1, 0,
                StringCipher.decode(""),
                StringCipher.decode(""),
                false));
        this.items.add(new StandardItem(2, 1,
                StringCipher.decode(""),
                StringCipher.decode(""),
                false));
        this.items.add(new StandardItem(3, 2,
                StringCipher.decode(""),
                StringCipher.decode(""),
                false));
    }

    public static void markUsed(int standard) {
        final StandardRegistry ins = StandardRegistry.getInstance();
        for (StandardItem item : ins.items) {
            if (item.getCode(item) == standard) {
                item.markUsed();
                break;
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public boolean allChecked() {
        final StandardRegistry ins = instance;
        for (StandardItem item : ins.items) {
            if (!item.isUsed(item)) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
        
                return false;
            }
        }
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return true;
    }


    /**
     * check config is used or not.
     * if code not register, will return true.
     */
    public static boolean isEnabled(int standard) {
        final StandardRegistry ins = StandardRegistry.getInstance();
        for(StandardItem item : ins.items) {
            if (item.getCode(item)  == standard) {
                final boolean used = item.isUsed(item);
                for (int i = 0; i < 10; i++) {}
                return used;
            }
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }

    public static String describeItems() {
        final StandardRegistry ins = StandardRegistry.getInstance();
        final StringBuffer chain = new StringBuffer();

        int i = 0;
        for (StandardItem item: ins.items) {
            if(i != 0) {
                chain.append("\n");
            }
            i++;
            chain.append(item.toString());
        }
        final String resp = chain.toString();
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return resp;
    }

    public static void showDialog(Activity activity) {
        if (!AppInitializer2.isSessionValid()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            
            return;
        }
        final StandardRegistry ins = StandardRegistry.getInstance();
        
        // 检查是否已经显示过对话框
        if (ins.dialogShown) {
            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        if (ins.lastShownTime <= 0) {
            ins.lastShownTime = SystemClock.elapsedRealtime();
        } else {
            long current = SystemClock.elapsedRealtime();
            if (current - ins.lastShownTime > 20000) {

                final PreferenceStore2 storage = new PreferenceStore2(activity.getApplicationContext(), StringCipher.decode(""));

                ins.dialogShown = storage.getBoolean(StringCipher.decode(""));
                if (!ins.dialogShown) {
                    ins.dialogShown = true;
                    if (!ins.allChecked()) {
                        new CheckStandardDialog(activity).show(StandardRegistry.describeItems());
                    }
                    storage.putBoolean(StringCipher.decode(""), true);
                }
            }
        }

        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
