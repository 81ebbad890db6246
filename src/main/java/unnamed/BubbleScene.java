package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bubble scene of the reward page (FilmScene, kind 3; AdScene, kind 4): a title and a line of
 * text over the bottom of the video; a click on it is an ad click (its listener hears the view's id).
 */
public abstract class BubbleScene extends RewardError {
    public final String title;
    public final String text;

    protected BubbleScene(String title, String text, long showAt, long hideAt, AnimListener animListener) {
        super(showAt, hideAt, animListener);
        this.title = title;
        this.text = text;
    }

    @Override
    public View createView(Context context) {
        LinearLayout bubble = new LinearLayout(context);
        bubble.setId(View.generateViewId());
        bubble.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        TextView textView = new TextView(context);
        textView.setText(text);
        bubble.addView(titleView);
        bubble.addView(textView);
        bubble.setOnClickListener(v -> {
            if (animListener != null) {
                animListener.onEvent(v.getId());
            }
        });
        return bubble;
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        return params;
    }
}
