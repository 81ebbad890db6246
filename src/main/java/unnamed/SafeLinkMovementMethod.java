package unnamed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class SafeLinkMovementMethod extends LinkMovementMethod {
    public static SafeLinkMovementMethod sharedInstance;

    public static MovementMethod getInstance() {
        if (null == sharedInstance) {
            sharedInstance = new SafeLinkMovementMethod();
        }
        return sharedInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        return touchHandler.handleTouch(widget, buffer, event) || Touch.onTouchEvent(widget, buffer, event);
    }

    public static TouchHandler touchHandler = new TouchHandler();
}
