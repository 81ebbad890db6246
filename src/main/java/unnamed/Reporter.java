package unnamed;

import android.os.Build;

public class Reporter {
    public final PreferenceStore2 preferenceStore = new PreferenceStore2(
            AppInitializer2.getApplicationSafe(),
            StringDecoder.decode("")
    );

    public void saveSessionId(String sessionId) {
        preferenceStore.putString(
                StringDecoder.decode(""),
                sessionId
        );
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String loadSessionId() {
        String sessionId = preferenceStore.getString(
                StringDecoder.decode("")
        );
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return sessionId;
    }
}
