package com.eltaria.callmodule;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RingtoneManager's default sounds as the platform keeps them: in the system settings, one per
 * sound type; a type with no setting (such as the 8 that RingtoneSetter asks for when its hidden
 * class name finds nothing) is ignored, as RingtoneManager does. Robolectric 4.18.1's own shadow
 * writes such a type under a null setting name, which its settings store refuses with an NPE.
 */
@Implements(RingtoneManager.class)
public class RingtoneManagerShadow {

    @Implementation
    protected static void setActualDefaultRingtoneUri(Context context, int type, Uri ringtoneUri) {
        String setting = settingFor(type);
        if (setting == null) {
            return;
        }
        Settings.System.putString(context.getContentResolver(), setting, ringtoneUri != null ? ringtoneUri.toString() : null);
    }

    private static String settingFor(int type) {
        if ((type & RingtoneManager.TYPE_RINGTONE) != 0) {
            return Settings.System.RINGTONE;
        } else if ((type & RingtoneManager.TYPE_NOTIFICATION) != 0) {
            return Settings.System.NOTIFICATION_SOUND;
        } else if ((type & RingtoneManager.TYPE_ALARM) != 0) {
            return Settings.System.ALARM_ALERT;
        }
        return null;
    }
}
