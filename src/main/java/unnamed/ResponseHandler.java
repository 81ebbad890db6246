package unnamed;

public class ResponseHandler implements SplashCallback {

    public final SplashCallback delegate;

    public ResponseHandler(final SplashCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(final boolean success, final String response) {

        if (delegate != null)
            delegate.onResult(success, response);

    }

}
