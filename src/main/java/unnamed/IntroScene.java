package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The reward page's first scene (kind 2): a hint bubble at the top of the video while it starts.
 */
public class IntroScene extends RewardError {

    public IntroScene(long showAt, long hideAt, AnimListener animListener) {
        super(showAt, hideAt, animListener);
    }

    @Override
    public View createView(Context context) {
        TextView hint = new TextView(context);
        hint.setText(StringDecoder.decode(""));
        return hint;
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        return params;
    }
}
