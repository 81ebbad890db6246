/*
 * Ends the interceptor chain instead of passing it on: it performs the HTTP exchange on the
 * connection already held by ChainRequest and turns the reply into a Response2. It casts the chain
 * to ChainRequest and the body strategy to ByteArrayRequestBody, so it works only with those
 * types. The body is written only when the connection allows output.
 */
package com.zx.core;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class NetworkInterceptor implements Interceptor2 {
    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {
        // 获取请求配置
        RequestConfig request = ((ChainRequest) chain).request;
        // 获取连接对象
        HttpURLConnection conn = ((ChainRequest) chain).connection;
        // 写入请求体
        if(conn.getDoOutput() && request.strategy != null){
            // 获取输出流
            OutputStream os = conn.getOutputStream();
            // 将请求体写入输出流
            ByteArrayRequestBody body = (ByteArrayRequestBody) request.strategy;
            // Only length bytes of content, starting at offset, are sent.
            os.write(body.content, body.offset, body.length);
            // 关闭输出流
            StreamUtil.close(os);
        }
        // 获取响应码
        int responseCode = conn.getResponseCode();
        // 获取响应头
        Map<String, List<String>> responseHeaders = conn.getHeaderFields();
        // 默认响应类型
        MediaType mediaType = MediaType.parse(StringDecoder.decode(""));
        // 如果响应类型不为空
        if(conn.getContentType()!= null){
            // 获取响应类型
            mediaType = MediaType.parse(conn.getContentType());
        }
        // 获取响应消息
        String message = conn.getResponseMessage();
        // 构建响应对象
        Response2.Builder response = new Response2.Builder();
        // 设置响应码
        response.code = responseCode;
        // 设置响应头
        response.headers = new HashMap<>(responseHeaders);
        // 设置响应消息
        response.message = message;
        // 设置响应正文（非 200 时读取错误流）
        ResponseBody body = ResponseBody.create(mediaType
            , conn.getContentLength()
            , responseCode== 200 ? conn.getInputStream() : conn.getErrorStream());
        // Only status 200 reads the input stream. Every other code, including other 2xx codes,
        // reads the error stream, which HttpURLConnection returns as null when there is no error
        // body.
        response.body = body;
        response.request = request;
        // 返回响应对象
        return response.build();
    }
}
