/*
 * Configures the chain's HttpURLConnection from the HttpClient settings, opens it and passes it
 * on. It enables output only when the request has a body and applies the timeouts and redirect
 * policy. It turns off caching, adds the client's SSL factory and hostname verifier for the
 * matching protocol, and copies the headers before connecting.
 */
package com.zx.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import unnamed.StringDecoder;

public class ConnectInterceptor implements Interceptor2 {
  public final HttpClient config;
  
  public ConnectInterceptor(HttpClient config) {
    this.config = config;
  }
  
  @Override
  public Response2 intercept(Interceptor2.Chain chain) throws IOException {
    ChainRequest rc = (ChainRequest)chain;
    RequestConfig request = rc.request;
    HttpURLConnection connection = rc.connection;
    connection.setDoInput(true);
    // On HttpURLConnection, enabling output on a GET request turns it into POST, so output stays
    // off for body-less requests.
    connection.setDoOutput((request.strategy != null));
    connection.setConnectTimeout(this.config.connectTimeout);
    connection.setReadTimeout(this.config.readTimeout);
    connection.setInstanceFollowRedirects(this.config.followRedirects);
    connection.setUseCaches(false);
    String protocol = request.url.getProtocol();
    // The HTTPS cast happens only when the protocol matches the decoded constant. A null factory
    // or verifier leaves the connection's defaults in place.
    if (StringDecoder.decode("W0BMSUY=").equalsIgnoreCase(protocol)) {
      HttpsURLConnection conn = (HttpsURLConnection)connection;
      SSLSocketFactory factory = this.config.sslSocketFactory;
      if (factory != null)
        conn.setSSLSocketFactory(factory); 
      HostnameVerifier verifier = this.config.hostnameVerifier;
      if (verifier != null)
        conn.setHostnameVerifier(verifier); 
    } 
    Map<String, String> headers = request.headers;
    if (headers != null && headers.size() > 0)
      for (String key : headers.keySet())
        connection.setRequestProperty(key, headers.get(key));  
    // Every setting above must be applied before connect(), because a connected HttpURLConnection
    // rejects further configuration.
    connection.connect();
    return rc.proceed(request, connection);
  }
}
