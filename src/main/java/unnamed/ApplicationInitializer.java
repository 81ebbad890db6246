package unnamed;

import android.app.Application;

public interface ApplicationInitializer {

    void init(Application application);
}
