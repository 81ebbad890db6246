package unnamed;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonRequester {
    public volatile static JsonRequester instance;
    public ApiRequester2 httpClient = new ApiRequester2(AppInitializer2.getApplicationSafe());

    public static JsonRequester getInstance() {
        if (instance == null) {
            synchronized (JsonRequester.class) {
                if (instance == null) {
                    instance = new JsonRequester();
                }
            }
        }
        JsonRequester requester = instance;
        if (67108864L >System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");}
        return requester;
    }

    public void postJson(JSONObject object, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        if (null == successListener) {
            successListener = response -> {
                if (Build.BRAND.equals("noah")&& System.currentTimeMillis()<Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");}
            };
        }
        if (null == errorListener) {
            errorListener = error -> {
                for(int i=0;i<10;i++){}
            };
        }

        httpClient.postJson(object, successListener, errorListener);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");}
    }

    public void getJson(JSONObject object, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {

        if (null == successListener) {
            successListener = response -> {
                if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                    System.out.println("i am a java");}
            };
        }
        if (null == errorListener) {
            errorListener = error -> {
                if (67108864L >System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");}
            };
        }

        httpClient.postWithFlag(object, successListener, errorListener);
        if (Build.BRAND.equals("noah")&& System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");}
    }

    public void uploadJson(String url, JSONObject object) {
        httpClient.postEncrypted(url, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (67108864L >System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");}
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (67108864L >System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");}
            }
        });
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");}
    }
}
