/*
 * Caches screen metrics in static fields: initDisplayMetrics reads resource DisplayMetrics,
 * derives scales against an 800 by 480 design size, then calls updateNavigationBarSize, which
 * fills a Point through a reflected Display method and subtracts the usable size for navigation
 * bar sizes and orientation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenUtils2 {

    public static int screenWidth;
    public static int screenHeight;
    public static float density = 1.0f;
    public static float scaledDensity;
    public static int densityDpi;

    public static float scaleWidth = 1.0f;
    public static float scaleHeight = 1.0f;

    public static int touchSlop = 15;

    public static int realWidth;
    public static int realHeight;
    public static int navigationBarWidth;
    public static int navigationBarHeight;

    public static int orientation;

    public static Class displayClass;

    public static void updateNavigationBarSize(Context context){
        if(context != null){
            WindowManager manager = (WindowManager) context.getSystemService(StringDecoder.decode("RF1WXVpA"));
            Display defaultDisplay = manager.getDefaultDisplay();
            try {
                if(displayClass == null){
                    displayClass = Class.forName(StringDecoder.decode("UlpcS1peVRpCWlFPF3FeQkRYUk0="));
                }
                Point initPoint = new Point();
                Method method = displayClass.getMethod(StringDecoder.decode("VFFMa1BWXWddSVE="), Point.class);
                method.invoke(defaultDisplay,initPoint);
                realWidth = initPoint.x;
                realHeight = initPoint.y;
                // Depends on screenWidth and screenHeight from initDisplayMetrics; e.g. real
                // 1080x2400 against usable 1080x2280 gives width 0 and height 120.
                navigationBarWidth = realWidth - screenWidth;
                navigationBarHeight = realHeight - screenHeight;
            }catch (Exception e) {
                // On any reflection failure the real size is set to the usable size.
                realWidth = screenWidth;
                realHeight = screenHeight;
                navigationBarHeight = 0;
            }
        }

        // Runs even with a null context, using whatever sizes are already stored.
        orientation = getOrientation();
    }


    public static void initDisplayMetrics(Context context) {
        if(context!=null && context.getResources()!=null){
            // Set only when resources exist, so a null context leaves initialization pending.
            initialized = true;
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            density = dm.density;
            scaledDensity = dm.scaledDensity;
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            densityDpi = dm.densityDpi;

            int designWidth;
            int designHeight;

            // Square screens take the portrait branch; e.g. 1920x1080 gives scaleWidth 1920/800 =
            // 2.4 and scaleHeight 1080/480 = 2.25.
            if(screenWidth > screenHeight) {
                designWidth = 800;
                designHeight = 480;
            }else {
                designWidth = 480;
                designHeight = 800;
            }
            // Float division keeps the fractional part, e.g. 1080 / 480 gives 2.25, and
            // any width under 480 gives a value below 1.0.
            scaleWidth = (float) screenWidth / designWidth;
            scaleHeight = (float) screenHeight / designHeight;


            try {
                ViewConfiguration configuration = ViewConfiguration.get(context);
                if(configuration!=null){
                    touchSlop = configuration.getScaledTouchSlop();
                }
            }catch (Error e){
            }

            // Must follow the screenWidth and screenHeight assignments, which the bar sizes
            // subtract.
            updateNavigationBarSize(context);
        }

    }

    public static boolean initialized;
    /**
     * Calls initDisplayMetrics until one call succeeds with a non-null context and resources.
     */
    public static void ensureInitialized(Context context) {
        if (!initialized) {
            initDisplayMetrics(context);
        }
    }

    /**
     * Returns 1 when the real width exceeds the usable width, otherwise 2, including the all-zero
     * state before measurement.
     */
    public static int getOrientation(){
        if(realWidth > screenWidth){
            return 1;
        }else {
            return 2;
        }
    }

    /**
     * Adds 0.5 before truncating to round: 47 px at density 3.0 gives 15.67 + 0.5, so 16.
     */
    public static int pxToDp(float pxValue) {
        return (int) (pxValue / density + 0.5f);
    }

}
