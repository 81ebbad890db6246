/*
 * Stand-in for android.support.v4.app.Fragment (support library), which ARouter 1.5.2 tests a
 * fragment route's instance against to hand it the route's extras. No class of the app extends
 * it (the app's fragments are androidx ones), so ARouter returns them without the extras, as it
 * does for any fragment type it does not know; Jetifier would point the test at androidx instead.
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
