package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.common.base.common.ad.XYAdPath;
import com.cyridor.yun.major.adcore.web.XYWebActivity;

import org.json.JSONObject;

public class WebIntentLauncher extends BaseJsonBridge {
    @Override
    public boolean openWebPage(Context context, String json) {
        try {
            JSONObject request = new JSONObject(json);
            String action
                    = request.optString(StringDecoder.decode(""));
            JSONObject params
                    = request.optJSONObject(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(action) && action.equals(StringDecoder.decode("")) && params != null) {
                int optInt
                        = params.optInt(StringDecoder.decode(""));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), optInt);
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                String pageUrl
                        = params.optString(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), pageUrl);
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), true));

                String pathName = params.optString(StringDecoder.decode(""));
                String pathId = params.optString(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), pathName);
                intent.putExtra(StringDecoder.decode(""), pathId);
                intent.putExtra(StringDecoder.decode(""), AdUrlBuilder.build(pageUrl, new XYAdPath(pathName, pathId)));
                intent.setFlags(268435456);
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode("")));
                DialogHelper.putJsonExtras(intent, params);
                DialogHelper.putStringExtra(intent, StringDecoder.decode(""), pageUrl);
                intent.setClass(context, XYWebActivity.class);
                context.startActivity(intent);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {
        }
        return false;
    }
}
