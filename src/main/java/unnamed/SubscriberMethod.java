package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Subscriber method information.
 */

public class SubscriberMethod {

    public final Method method;
    public final ThreadMode threadMode;

    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    /**
     * Used for efficient comparison
     */
    public String methodString;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {

            buildMethodString();
            ((SubscriberMethod) other).buildMethodString();
            return methodString.equals(((SubscriberMethod) other).methodString);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }

    public final synchronized void buildMethodString() {
        if (methodString == null) {

            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#');
            builder.append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }
}
