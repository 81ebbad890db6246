package unnamed;

import com.blizzard.tool.network.core.ParameterizedTypeImpl;
import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.business.net.bean.guide.GuideRewardInfo;
import com.calvevan.major.module.main.bean.MainTabBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The main page's server requests: the tab list and the new-user guide reward. A request goes to
 * the app's server (ServerConfig) on a background thread; the answer's "data" is parsed into the
 * callback's type and handed over on the main thread, a failed request or a non-zero "code" as
 * onFailure(code, message). The paths are those of the stand-in server: the first commit has none.
 */
public class MainApi {

    public static final String PATH_TABS = "/api/main/tabs";
    public static final String PATH_GUIDE_REWARD = "/api/main/guide-reward";

    public static void fetchTabs(IResponse<List<MainTabBean>> callback) {
        get(PATH_TABS, new ParameterizedTypeImpl(List.class, new Type[]{MainTabBean.class}), callback);
    }

    public static void fetchGuideReward(IResponse<GuideRewardInfo> callback) {
        get(PATH_GUIDE_REWARD, GuideRewardInfo.class, callback);
    }

    /** GETs the path from the app's server and parses the answer's data as the type. */
    static <T> void get(String path, Type type, IResponse<T> callback) {
        AppStarter.request("GET", path, null, type, callback);
    }
}
