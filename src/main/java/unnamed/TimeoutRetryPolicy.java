package unnamed;

import com.android.volley.DefaultRetryPolicy;

/** Volley's retry policy with the position's own time-out (milliseconds, retries, back-off). */
public class TimeoutRetryPolicy extends DefaultRetryPolicy {

    public TimeoutRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
