package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyridor.yun.major.adunit.meteorcore.R;

/**
 * The reward page's full-screen scene (kind 5; the video pauses under it): the in-house logo over
 * a dim layer; a click on it is an ad click (its listener hears the view's id), its close button
 * ends it early (the scheduler moves on to the next scene).
 */
public class DinnerScene extends RewardError {
    public boolean dismissed;

    public DinnerScene(long showAt, long hideAt, AnimListener animListener) {
        super(showAt, hideAt, animListener);
    }

    @Override
    public View createView(Context context) {
        FrameLayout root = new FrameLayout(context);
        root.setId(View.generateViewId());
        root.setBackgroundColor(0xCC000000);
        ImageView logo = new ImageView(context);
        logo.setImageResource(R.mipmap.meteor_logo);
        root.addView(logo, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        ImageView close = new ImageView(context);
        close.setId(View.generateViewId());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        root.setOnClickListener(v -> {
            if (animListener != null) {
                animListener.onEvent(v.getId());
            }
        });
        close.setOnClickListener(v -> {
            dismissed = true;
            if (animListener != null) {
                animListener.onSceneChanged(this);
            }
        });
        return root;
    }
}
