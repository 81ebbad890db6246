package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;

import org.json.JSONObject;

public class ApiClient extends BaseApiClient {
    public final String tag = StringDecoder.decode("");

    public ApiClient(Context context) {
        super(context);
    }


    public void sendRequest(int coderNum, String token, String userTel, String taskDetail,
                            String address, Response.Listener<JSONObject> successListener,
                            Response.ErrorListener errorListener) {

        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public String getLabel() {
        String label = StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return label;
    }
}
