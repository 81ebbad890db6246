package unnamed;

import android.util.Pair;

import com.android.volley.VolleyError;
import com.blizzard.tool.network.volley.CommonServerError;

/** A failed request's code and message, as callbacks get them. */
public final class ErrorParser {

    private ErrorParser() {
    }

    /**
     * A server's failure answer gives its error code and toast message; any other error the HTTP
     * status (or -1 without an answer) and its message.
     */
    public static Pair<String, String> parse(VolleyError error) {
        if (error instanceof CommonServerError) {
            CommonServerError serverError = (CommonServerError) error;
            return new Pair<>(String.valueOf(serverError.getErrorCode()), serverError.getToastMsg());
        }
        String code = error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : "-1";
        return new Pair<>(code, String.valueOf(error));
    }
}
