package unnamed;

import android.content.Context;

import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.business.ab.floatwindow.FloatWindowABBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FloatWindowManager {

    public static final String TAG = StringDecoder.decode("");
    public static volatile FloatWindowManager instance;

    public interface BeanCallback {

        void onBeanReady(FloatWindowABBean bean);
    }

    public FloatWindowABBean bean;
    public boolean pending = true;
    public List<BeanCallback> callbacks = new ArrayList<>();
    public FloatWindowConfig config;

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    public void request(BeanCallback callback) {
        if (pending) {
            StringDecoder.decode("");
            callbacks.add(callback);
        } else {
            String beanInfo = StringDecoder.decode("") + bean;
            callback.onBeanReady(bean);
        }
    }

    /**
     * 是否有必要更新
     */
    public final boolean needsRefresh() {
        return !config.isToday();
    }

    public void init(Context context) {
        config = new FloatWindowConfig(context.getApplicationContext());
        boolean refresh = needsRefresh();
        if (refresh) {
            fetchFromNetwork(context);
        } else {
            loadFromCache();
        }

    }

    public final void fetchFromNetwork(Context context) {
        StringDecoder.decode("");
        FloatWindowRequester.request(new IResponse<FloatWindowABBean>() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                StringDecoder.decode("");
                String errorInfo = StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMsg;
                loadFromCache();
            }

            @Override
            public void onSuccess(FloatWindowABBean response) {
                bean = response;
                saveBean(response);
                dispatchCallbacks();
            }
        });
    }

    public final void saveBean(FloatWindowABBean response) {
        String beanInfo = StringDecoder.decode("") + response.toJsonString();
        config.saveBean(response);
        config.markToday();
    }

    public final void dispatchCallbacks() {
        pending = false;
        if (callbacks.size() > 0) {
            for (BeanCallback callback : callbacks) {
                callback.onBeanReady(bean);
            }
            callbacks.clear();
        }
    }

    public final void loadFromCache() {
        StringDecoder.decode("");
        bean = config.loadBean();
        dispatchCallbacks();
    }

    public boolean isPrimaryGroup(FloatWindowABBean response) {
        if (response == null) {
            return false;
        }
        return StringDecoder.decode("").equalsIgnoreCase(response.getGroup());
    }

    public boolean isSecondaryGroup(FloatWindowABBean response) {
        if (response == null) {
            return true;
        }
        return StringDecoder.decode("").equalsIgnoreCase(response.getGroup());
    }

    public static final class FloatWindowConfig {

        public static final String dayKey =
                StringDecoder.decode("");
        public static final String beanKey = StringDecoder.decode("");
        public static final String extraKey =
                StringDecoder.decode("");
        public PreferenceHelper prefs;

        public FloatWindowConfig(Context context) {
            prefs = PreferenceHelper.create(
                    context,
                    StringDecoder.decode(""),
                    Context.MODE_PRIVATE);
        }

        /**
         * 判断是否当天
         */
        public final boolean isToday() {
            return Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == prefs.getInt(dayKey, -1);
        }

        /**
         * 读取AB信息
         */
        public final FloatWindowABBean loadBean() {
            String content = prefs.getString(beanKey, "");
            return FloatWindowABBean.parse(content);
        }

        /**
         * 更新用户请求时间
         */
        public final void markToday() {
            final int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            prefs.putInt(dayKey, today);
            prefs.save();
        }

        /**
         * 更新AB信息
         */
        public final void saveBean(FloatWindowABBean response) {
            prefs.putString(beanKey, response.toJsonString());
            prefs.save();
        }
    }
}
