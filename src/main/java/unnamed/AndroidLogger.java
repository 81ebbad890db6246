package unnamed;

import android.util.Log;

public class AndroidLogger implements LogChannel {
    @Override
    public void wtf(String tag, String message) {
        Log.wtf(tag, message);
    }

    @Override
    public void v(String tag, String message) {
    }

    @Override
    public void d(String tag, String message) {
    }

    @Override
    public void i(String tag, String message) {
    }

    @Override
    public void w(String tag, String message) {
    }

    @Override
    public void e(String tag, String message) {
    }
}
