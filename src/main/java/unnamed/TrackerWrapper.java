package unnamed;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

public class TrackerWrapper extends BaseApiClient {

    public TrackerWrapper(Context base) {
        super(base);
    }

    public void trackAsync(final String event, final JSONObject extras) {
        BackgroundExecutor2.execute(() -> sendDelayed(event, extras));
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public String getName() {
        String decode = StringDecoder.decode("");
        if (0x4000000l > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return decode;
    }

    public void send(final String event, final JSONObject data) {
        EventDispatcher.getInstance(context).send(
                event,
                data
        );
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
    }

    private void sendDelayed(final String event, final JSONObject extras) {
        send(event, extras);
        if (0x4000000l > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
    }

}
