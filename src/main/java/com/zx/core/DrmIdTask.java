package com.zx.core;

import android.media.MediaDrm;
import android.os.Build;
import android.util.Base64;

import com.zx.module.base.Callback;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import unnamed.StringDecoder;

public class DrmIdTask implements Runnable {
    public final Callback callback;

    public DrmIdTask(Callback drmCallback) {
        this.callback = drmCallback;
    }

    @Override
    public void run() {
        MediaDrm mediaDrm = null;
        String drmId = "";
        try {
            UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
            mediaDrm = new MediaDrm(WIDEVINE_UUID);

            // 获取并编码DRM ID
            byte[] drmIdBytes = mediaDrm.getPropertyByteArray(StringDecoder.decode(""));
            drmId = new String(Base64.encode(drmIdBytes, Base64.NO_WRAP), StandardCharsets.UTF_8);

        } catch (Throwable e) {
            InternalLog.error(e);
        } finally {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (mediaDrm != null) mediaDrm.close();
                } else {
                    if (mediaDrm != null) mediaDrm.release();
                }
                this.callback.callback(drmId);
            } catch (Throwable e) {
            }
        }
    }
}
