package unnamed;

import com.calvevan.major.base.utils.CommonApp;

/** Reports an ad operation for the UROI statistics: an analytics event (its name is hidden) with the operation's fields. */
public class OperateTracker {

    public static void track(AdRequestHelper request) {
        EventDispatcher.getInstance(CommonApp.getInstance()).send(StringDecoder.decode(""), request.toJson());
    }
}
