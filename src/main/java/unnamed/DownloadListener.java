package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadListener {
    void onPending(MessageSnapshot task);

    void onStarted(MessageSnapshot task);

    void onConnected(MessageSnapshot task);

    void onProgress(MessageSnapshot task);

    void onBlockComplete(MessageSnapshot task);

    void onRetry(MessageSnapshot task);

    void onCompleted(MessageSnapshot task);

    void onPaused();

    void onError(MessageSnapshot task);

    void onWarn(MessageSnapshot task);

    boolean isReused();

    boolean isAutoRetry();

    boolean isRunning();
}
