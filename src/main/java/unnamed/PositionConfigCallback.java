package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/** Hears the outcome of a position-config request: the config, or an error code and message. */
public interface PositionConfigCallback {
    void onSuccess(PositionConfigBean config);

    void onFail(int code, String msg);
}
