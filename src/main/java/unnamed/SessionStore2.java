package unnamed;

import com.calvevan.major.base.utils.CommonApp;

import android.content.Context;

/** The signed-in user's session id; empty while nobody is signed in. */
public class SessionStore2 {

    private static final String PREFS = "session";
    private static final String KEY_SESSION_ID = "session_id";

    public static String getSessionId() {
        return CommonApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_SESSION_ID, "");
    }
}
