package com.zx.core;

import unnamed.StringDecoder;

public class DebugLog {
    public static boolean debug = true; // 调试标记

    public static void e(String err) {
        if (debug) {
            // 构建的日志文本不会被输出
            StringDecoder.decode("");
            LogBuilder.create(StringDecoder.decode("")).append(err == null ? StringDecoder.decode("") : err).append(StringDecoder.decode("")).toString();
        }
        InternalLog.debug(err == null ? StringDecoder.decode("") : err);
    }

    public static void d(String err) {
        if (debug) {
            // 构建的日志文本不会被输出
            StringDecoder.decode("");
            LogBuilder.create(StringDecoder.decode("")).append(err == null ? StringDecoder.decode("") : err).append(StringDecoder.decode("")).toString();
        }
    }
}
