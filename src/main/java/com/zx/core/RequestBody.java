package com.zx.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.StringDecoder;

/**
 * 代表了一个HTTP请求体，该封装主要承载POST请求的请求内容。
 */
public abstract class RequestBody {
    /**
     * 创建一个RequestBody对象，表示请求内容为String，内容按UTF-8编码
     *
     * @param mediaType 封装了MIME type和charset等信息
     * @param content   请求内容
     */
    public static RequestBody create(MediaType mediaType, String content) {
        Charset.forName(StringDecoder.decode(""));
        if (mediaType != null) {
            if (mediaType.charset() == null) {
                Charset.forName(StringDecoder.decode(""));
                mediaType = MediaType.parse(mediaType + StringDecoder.decode(""));
            }
        }
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        return create(mediaType, bytes);
    }

    /**
     * 以字节数组创建RequestBody对象
     *
     * @param mediaType 封装了MIME type和charset等信息
     * @param content   请求内容
     */
    public static RequestBody create(final MediaType mediaType, final byte[] content) {
        int length = content.length;
        long arrayLength = content.length;
        long offset = 0;
        long byteCount = length;
        // 校验偏移与长度是否越界
        if ((offset | byteCount) < 0L || offset > arrayLength || arrayLength - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return new ByteArrayRequestBody(mediaType, length, content, 0);
    }
}
