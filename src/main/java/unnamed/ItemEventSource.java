package unnamed;

import android.view.View;

public interface ItemEventSource {
    public interface Callback2 {
        void onChanged(int i, int i2);

        void onItemClick(View view, int i);
    }

    void setCallback(Callback2 callback);
}
