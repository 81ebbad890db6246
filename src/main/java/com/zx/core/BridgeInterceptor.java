package com.zx.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

import unnamed.StringDecoder;

/**
 * 拦截器：补全请求头并打开连接，交由调用链执行请求，响应为gzip编码时透明解压。
 */
public class BridgeInterceptor implements Interceptor2 {
    @Override
    public Response2 intercept(Chain chain) throws IOException {
        ChainRequest realChain = (ChainRequest) chain;
        RequestConfig userRequest = realChain.request;
        RequestConfig.Builder requestBuilder = new RequestConfig.Builder(userRequest);
        HttpURLConnection urlConnection = (HttpURLConnection) userRequest.url.openConnection();
        RequestBody body = userRequest.body;
        if (body != null) {
            ByteArrayRequestBody byteArrayBody = (ByteArrayRequestBody) body;
            MediaType contentType = byteArrayBody.contentType;
            if (contentType != null) {
                requestBuilder.headers.put(StringDecoder.decode(""), contentType.value);
            }
            long contentLength = byteArrayBody.contentLength;
            if (contentLength != -1) {
                requestBuilder.headers.put(StringDecoder.decode(""), Long.toString(contentLength));
                requestBuilder.headers.remove(StringDecoder.decode(""));
            } else {
                requestBuilder.headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
                requestBuilder.headers.remove(StringDecoder.decode(""));
            }
        }

        String userhost = userRequest.headers.get(StringDecoder.decode(""));
        if (userhost == null) {
            String host = userRequest.url.getHost();
            requestBuilder.headers.put(StringDecoder.decode(""), host);
        }

        String userconnection = userRequest.headers.get(StringDecoder.decode(""));
        if (userconnection == null) {
            requestBuilder.headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        boolean transparentGzip = false;
        String userdos = userRequest.headers.get(StringDecoder.decode(""));
        String usertransfer = userRequest.headers.get(StringDecoder.decode(""));
        if (userdos == null && usertransfer == null) {
            transparentGzip = true;
            requestBuilder.headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        Response2 networkResponse = ((ChainRequest) chain).proceed(new RequestConfig(requestBuilder),urlConnection);

        Response2.Builder responseBuilder = new Response2.Builder(networkResponse);
        responseBuilder.request = userRequest;

        if (transparentGzip) {
            String contentEncoding = networkResponse.getHeader(StringDecoder.decode(""));
            if (StringDecoder.decode("").equalsIgnoreCase(contentEncoding) && networkResponse.body != null) {
                responseBuilder.body = ResponseBody.create(((ResponseBody.StreamResponseBody) networkResponse.body).mediaType, -1L, new GZIPInputStream(((ResponseBody.StreamResponseBody) networkResponse.body).stream));
                responseBuilder.headers.remove(StringDecoder.decode(""));
                responseBuilder.headers.remove(StringDecoder.decode(""));
            }
        }

        return responseBuilder.build();
    }
}
