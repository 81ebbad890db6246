package unnamed;

import java.io.File;

public interface DownloadCallback {
    void onStart();
    void onError(Throwable throwable);
    void onComplete(File file);
}
