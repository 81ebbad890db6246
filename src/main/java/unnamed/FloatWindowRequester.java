package unnamed;

import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.business.ab.floatwindow.FloatWindowABBean;

/**
 * Asks the app's server for the user's float-window A/B setting. The path is the stand-in
 * server's: the first commit has none.
 */
public class FloatWindowRequester {

    public static final String PATH = "/api/ab/float-window";

    public static void request(IResponse<FloatWindowABBean> callback) {
        MainApi.get(PATH, FloatWindowABBean.class, callback);
    }
}
