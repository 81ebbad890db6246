package com.zx.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import unnamed.StringDecoder;

/**
 * HTTP 响应体的封装，基本上就是对InputStream的封装。
 */
public abstract class ResponseBody implements Closeable {
	/**
	 * 读取此响应正文的全部内容，并以UTF-8解码为字符串
	 */
	public final String string() throws IOException {
		byte[] bytes = bytes();
		return new String(bytes,
				StandardCharsets.UTF_8);
	}

	/**
	 * 返回此响应体的字节流数据，读取完毕后关闭输入流
	 */
	public final byte[] bytes() throws IOException {
		long contentLength = ((StreamResponseBody) this).contentLength;
		if (contentLength > Integer.MAX_VALUE) {
			throw new IOException(StringDecoder.decode("") + contentLength);
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		InputStream source = ((StreamResponseBody) this).stream;
		byte[] bytes = new byte[1024];
		try {
			int readLen;
			while ((readLen = source.read(bytes)) != -1) {
				bos.write(bytes, 0, readLen);
			}
		} finally {
			StreamUtil.closeQuietly(source);
		}
		bytes = bos.toByteArray();
		if (contentLength != -1 && contentLength != bytes.length) {
			throw new IOException(StringDecoder.decode("") + contentLength + StringDecoder.decode("") + bytes.length + StringDecoder.decode("")
			);
		}
		return bytes;
	}

	public static ResponseBody create(MediaType contentType, long contentLength, final InputStream stream) {
		if (stream == null) throw new NullPointerException(StringDecoder.decode(""));

		return new StreamResponseBody(contentType, contentLength, stream);
	}

	@Override
	public void close() {
		StreamUtil.closeQuietly(((StreamResponseBody) this).stream);
	}

	static class StreamResponseBody extends ResponseBody {
		public final MediaType mediaType;
		public final long contentLength;
		public final InputStream stream;

		public StreamResponseBody(MediaType mediaType, long contentLength, InputStream stream) {
			this.mediaType = mediaType;
			this.contentLength = contentLength;
			this.stream = stream;
		}
	}
}
