package unnamed;

import java.util.List;

/**
 * The server's answer to the launch's status request: the install's token, the content that comes
 * with it and the status code. The activation answer (ConfigParser.parseApiResponse) is the same
 * answer read further: the activation values of AdContainer, then the extended values below.
 */
public class ApiResponse extends AdContainer {

    public String token;
    public String content;

    public boolean bypassHidden;
    public String statusText;
    public String pushId;
    public String appTag;
    public String initMode;
    public boolean loggedIn;
    public boolean safeMode;
    public long channelId;
    public boolean channelEnabled;
    public String processName;
    public String deviceId;
    public List<String> mainAds;

    /** Error codes that are reported (ActivationManager.reportFailure); none where the answer names none. */
    public List<String> excludedCodes;
    /** The ad switch's state that the answer hands to AdSwitch2. */
    public boolean switchFlags;

    /** The launch's flags that AppLaunchManager reads: the app stopped, the user signed out, the notice shown by itself, the modes of the first start and of a resume. */
    public boolean stop;
    public boolean logout;
    public boolean autoShow;
    public int MODE_FIRST;
    public int MODE_RESUME;
}
