/*
 * Writes a summary of each request and response to a LogSink while passing the exchange on. The
 * request line holds host, URL and body length; the response line holds status, message, URL and
 * body length. Bodies are copied into byte arrays and the request and response are rebuilt from
 * those copies. This keeps the response body readable downstream after it has been consumed here.
 */
package com.zx.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import unnamed.StringDecoder;

public class LoggingInterceptor implements Interceptor2 {
  public LogSink logger;
  
  public LoggingInterceptor(LogSink logger, int level) {
    this.logger = logger;
  }
  
  @Override
  public Response2 intercept(Interceptor2.Chain chain) throws IOException {
    ChainRequest rc = (ChainRequest)chain;
    RequestConfig request = rc.request;
    RequestConfig.Builder builder2 = new RequestConfig.Builder(request);
    StringBuilder sb = new StringBuilder();
    sb.append(request.host + " " + request.url.toString() + "\n");
    // The casts require a ByteArrayRequestBody. A length above Integer.MAX_VALUE is logged as a
    // number without copying the body.
    if (request.strategy != null && ((ByteArrayRequestBody)request.strategy).contentType.getType() != null)
      if (((ByteArrayRequestBody)request.strategy).contentLength > 2147483647L) {
        sb.append(LogBuilder.create(StringDecoder.decode("")).append((long) ((ByteArrayRequestBody)request.strategy).contentLength).append("\n").toString());
      } else {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ByteArrayRequestBody rb2 = (ByteArrayRequestBody)request.strategy;
        baos.write(rb2.content, rb2.offset, rb2.contentLength);
        byte[] content = baos.toByteArray();
        sb.append(content.length + "\n");
        // The copy replaces the body in builder2, so the request actually sent downstream is built
        // from these bytes.
        builder2.strategy = RequestBody.create(((ByteArrayRequestBody)request.strategy).contentType, content);
      }  
    this.logger.write(sb.toString());
    Response2 response = rc.proceed(new RequestConfig(builder2), rc.connection);
    Response2.Builder builder = new Response2.Builder(response);
    sb = new StringBuilder();
    sb.append(response.code + " " + response.message + " " + request.url.toString() + "\n");
    if (response.body != null && ((StreamResponseBody)response.body).contentType.getType() != null)
      if (((StreamResponseBody)response.body).contentLength > 2147483647L) {
        sb.append(LogBuilder.create(StringDecoder.decode("")).append(((StreamResponseBody)response.body).contentLength).append("\n").toString());
      } else {
        // bytes() consumes the original stream; without the rebuilt builder.body below, the caller
        // would receive an exhausted body.
        byte[] content = response.body.bytes();
        sb.append(StringDecoder.decode("")).append(content.length).append(StringDecoder.decode("")).append("\n");
        builder.body = ResponseBody.create(((StreamResponseBody)response.body).contentType, content.length, new ByteArrayInputStream(content));
      }   
    this.logger.write(sb.toString());
    return builder.build();
  }
}
