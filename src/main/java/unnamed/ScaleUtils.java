package unnamed;

import android.content.Context;

public class ScaleUtils {

    public static int scale(Context context, int sizeInDp) {
        return (int) (sizeInDp * context.getResources().getDisplayMetrics().density);
    }
}
