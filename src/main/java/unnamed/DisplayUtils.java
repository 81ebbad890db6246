package unnamed;

import android.content.res.Resources;

public class DisplayUtils {
    public float density;

    public DisplayUtils() {
        Resources res = Resources.getSystem();
        this.density = res.getDisplayMetrics().density;
    }

    public static float pxToDp(int px) {
        Resources res = Resources.getSystem();
        float density = res.getDisplayMetrics().density;
        return px / density;
    }


    public int toPx(float dpValue) {
        return (int) (dpValue * this.density + 0.5F);
    }

    public static int dpToPx(float dpValue) {
        Resources res = Resources.getSystem();
        float density = res.getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5F);
    }
}
