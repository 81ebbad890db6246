package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.cyridor.yun.component.beans.PrivacyConfigBean;

import java.util.List;

/**
 * 解析隐私合规配置文件
 */
public class PrivacyConfigHelper {
    /**
     * @param categoryIn 要匹配的 categoryIn
     */
    public static void applyPrivacyConfig(String categoryIn) {
        if (ConfigManager.getInstance().isPrivacyAccepted() || TextUtils.isEmpty(categoryIn)) {
            return;
        }

        BackgroundExecutor2.execute(() -> {
            String configFile = StringDecoder.decode("");
            String json = ResourceUtils.readAssets2String(configFile);
            if (json != null) {
                try {
                    List<PrivacyConfigBean> list = JSON.parseArray(json, PrivacyConfigBean.class);
                    for (PrivacyConfigBean privacyConfigBean : list) {
                        if (null != privacyConfigBean
                                && categoryIn.equals(privacyConfigBean.categoryIn)) {
                            // 拼接对应的配置
                            String config = String.format(
                                    StringDecoder.decode(""),
                                    privacyConfigBean.categoryOut,
                                    privacyConfigBean.content);

                            MmkvFactory.openMmkv(StringDecoder.decode("")).encode(
                                    StringDecoder.decode(""), config);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
