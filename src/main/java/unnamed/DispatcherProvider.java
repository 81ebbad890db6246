package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DispatcherProvider extends BaseDispatcherProvider {

    public final BaseDispatcher dispatcher = DispatcherFactory.create(
            new LeadingDispatchPart(),
            new MiddleDispatchPart(),
            new TrailingDispatchPart()
    );

    @NonNull
    @Override
    public BaseDispatcher getCaptureDelegate() {
        return dispatcher;
    }

}
