/*
 * Adds a tag and a source location, both read from a fixed stack frame of the caller, to each log
 * call, then writes the result to the wrapped LogSink2. The message is also modified: any
 * throwable's stack trace is appended, and text that parses as a JSON object or array is
 * re-indented. Each step that can fail is guarded, so a log call still reaches the sink with an
 * empty tag or location rather than throwing.
 */
package com.zx.core;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 日志格式化器。
 *
 * <p>为日志附加调用方的类名、方法名与行号，格式化 JSON 内容，
 * 并附加异常堆栈后写入内部 sink。
 */
public class LogFormatter implements Logger2 {

    public String defaultTag = "";  // 未指定 tag 时使用的默认 tag
    /**
     * Index into Thread.getStackTrace. It points at the caller only when log is reached through
     * the expected number of frames. If the stack is shorter, the exception is caught and the tag
     * or location stays empty.
     */
    public int stackDepth = 8;      // 调用方在调用栈中的位置
    public LogSink2 sink;           // 日志输出目标

    public LogFormatter(LogSink2 sink) {
        this.sink = SinkWrapper.wrap(sink);
    }

    @Override
    public void log(int priority, String tag, String message, Throwable tr) {
        String location = "";
        String fullTag = "";
        // 以调用方的简单类名与方法名组成 tag
        try {
            StackTraceElement element = Thread.currentThread().getStackTrace()[stackDepth];
            String tagFormat = StringDecoder.decode("");
            String className = element.getClassName();
            fullTag = String.format(tagFormat,
                    className.substring(className.lastIndexOf(StringDecoder.decode(""))
                    + 1), element.getMethodName());
        } catch (Throwable ignored) {}
        if (TextUtils.isEmpty(tag)) {
            tag = defaultTag;
        }
        // An explicit or default tag is put in front of the frame-derived tag. The class and
        // method part is kept in either case.
        if (!TextUtils.isEmpty(tag)) {
            fullTag = tag + StringDecoder.decode("")
                    + fullTag;
        }
        // 附加异常堆栈
        if (tr != null && message != null) {
            message = message + StringDecoder.decode("")
                    + getStackTraceString(tr);
        }
        // When only a throwable is given, the message becomes its stack trace alone.
        if (tr != null && message == null) {
            message = getStackTraceString(tr);
        }
        // Null or empty messages are replaced before trim, so text is never null in the JSON
        // checks below.
        String text = (TextUtils.isEmpty(message)
                ? StringDecoder.decode("")
                : message).trim();
        // 尝试以缩进格式输出 JSON 对象
        if (text.startsWith(StringDecoder.decode(""))
                && text.endsWith(StringDecoder.decode(""))) {
            try {
                // Re-indented with two spaces. Text that has the right delimiters but is not valid
                // JSON is left as it was.
                text = new JSONObject(text).toString(2);
            } catch (Throwable ignored) {}
        }
        // 尝试以缩进格式输出 JSON 数组
        if (text.startsWith(StringDecoder.decode(""))
                && text.endsWith(StringDecoder.decode(""))) {
            try {
                text = new JSONArray(text).toString(2);
            } catch (Throwable ignored) {}
        }
        // 调用方的文件位置与行号
        try {
            StackTraceElement element = Thread.currentThread().getStackTrace()[stackDepth];
            String locationFormat = StringDecoder.decode("");
            String className = element.getClassName();
            location = String.format(locationFormat,
                    className.substring(className.lastIndexOf(StringDecoder.decode(""))
                    + 1)
                    + StringDecoder.decode(""),
                    Integer.valueOf(element.getLineNumber()));
        } catch (Throwable ignored) {}
        // The location is appended only when no throwable was passed. With one, the text ends with
        // the stack trace instead.
        String output = tr == null ? text + " " + location : text;
        sink.write(priority, fullTag, output);
    }

    public static String getStackTraceString(Throwable tr) {
        for (Throwable cause = tr; cause != null; cause = cause.getCause()) {}
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        PrintWriter writer = new PrintWriter(stream, false);
        // printStackTrace writes the whole cause chain into the in-memory stream. The writer was
        // created without autoflush, so flush is needed before reading the bytes.
        tr.printStackTrace(writer);
        writer.flush();
        return stream.toString();
    }
}
