package unnamed;

import android.content.Context;

/**
 * Opens the privacy policy and the user agreement, whose addresses the code hides.
 */
public class PrivacyHelper {

    public static void openPrivacyPolicy(Context context) {
        WebNavigator.openUrl(context, StringDecoder.decode(""));
    }

    public static void openUserAgreement(Context context) {
        WebNavigator.openUrl(context, StringDecoder.decode(""));
    }
}
