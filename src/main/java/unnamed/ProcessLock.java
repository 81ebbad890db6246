package unnamed;

import android.net.LocalServerSocket;

import com.blankj.utilcode.util.ProcessUtils;

import java.io.IOException;

public class ProcessLock {

    public volatile LocalServerSocket socket;

    public volatile static ProcessLock instance;

    public static ProcessLock getInstance() {
        if (instance == null) {
            synchronized (ProcessLock.class) {
                if (instance == null) {
                    instance = new ProcessLock();
                }
            }
        }
        return instance;
    }

    /**
     * @return true,表示进程锁已被占用
     */
    public boolean tryLock(FailureCallback failureCallback) {
        if (socket != null) {
            // 表示只加一次锁
            return false;
        }
        try {
            socket = new LocalServerSocket(ProcessUtils.getCurrentProcessName());
            return false;
        } catch (IOException e) {
            if(failureCallback != null){
                failureCallback.onFailure();
            }
            return true;
        }
    }
}
