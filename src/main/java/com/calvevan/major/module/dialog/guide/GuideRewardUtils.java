package com.calvevan.major.module.dialog.guide;

import unnamed.ConfigStore;
import unnamed.StringDecoder;

/** The new-user guide's state: whether the user has finished it (a flag under a hidden key). */
public class GuideRewardUtils {

    public static boolean isFinishGuide() {
        return ConfigStore.getBoolean(StringDecoder.decode(""), false);
    }
}
