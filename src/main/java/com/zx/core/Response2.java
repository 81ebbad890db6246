package com.zx.core;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * 封装后的HTTP响应对象。内部保存了HTTP请求的Response中的信息，包括响应码、响应头和响应体
 */
public class Response2 implements Closeable {

	/**
	 * 此响应的请求
	 */
	public final RequestConfig request;
	/**
	 * 状态码，-1代表状态码未被设置。
	 */
	public final int code;
	/**
	 * 状态信息
	 */
	public final String message;
	/**
	 * 响应头包含的所有Header
	 */
	public final Map<String, List<String>> headers;

	/**
	 * 响应体
	 */
	public final ResponseBody body;

	public Response2(Builder builder) {
		this.request = builder.request;
		this.code = builder.code;
		this.message = builder.message;
		this.headers = new HashMap<String, List<String>>(builder.headers);
		this.body = builder.body;
	}

	/**
	 * 获取指定Header的值，如果有多个值，会用分隔符连接
	 *
	 * @param name 指定的Header字段名称
	 * @return 该Header的值
	 */
	public String getHeader(String name) {
		List<String> list = headers.get(name);
		if (list == null) {
			return null;
		} else {
			StringBuilder stringBuilder = new StringBuilder();
			for (String v : list) {
				stringBuilder.append(v).append(StringDecoder.decode(""));
			}
			stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
			return stringBuilder.toString();
		}
	}

	@Override
	public void close() {
		if (body == null) {
			throw new IllegalStateException(StringDecoder.decode(""));
		}
		body.close();
	}

	public static class Builder {
		public RequestConfig request;
		public int code = -1;
		public String message;
		public Map<String, List<String>> headers;
		public ResponseBody body;

		public Builder() {
			headers = new HashMap<String, List<String>>();
		}

		public Builder(Response2 response) {
			this.request = response.request;
			this.code = response.code;
			this.message = response.message;
			this.headers = new HashMap<String, List<String>>(response.headers);
			this.body = response.body;
		}

		public Response2 build() {
			if (request == null) {
				throw new IllegalStateException(StringDecoder.decode(""));
			}
			if (code < 0) {
				throw new IllegalStateException(LogBuilder.create(StringDecoder.decode("")).append(code).toString());
			}
			if (message == null) {
				throw new IllegalStateException(StringDecoder.decode(""));
			}
			return new Response2(this);
		}
	}
}
