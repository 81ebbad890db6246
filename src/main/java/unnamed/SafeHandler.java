package unnamed;

import android.os.Handler;
import android.os.Message;

public class SafeHandler extends Handler {
    public Handler delegate;

    public SafeHandler (Handler handler) {
        delegate = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            delegate.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
