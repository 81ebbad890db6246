package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.cyridor.yun.common.base.net.StarbabaServerError;
import com.cyridor.yun.component.beans.pb.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings({"unused"})
public class ProtoRequestFactory<T extends Message> extends AbstractRequestFactory<ProtoRequestFactory<T>, T> {
    public final Message requestMessage;
    public final T prototype;
    public boolean useBinary;

    public static class ProtoRequest<T extends Message> extends Request<byte[]> {
        public final Response.Listener<T> listener;
        public final MessageLite body;
        public final String authToken;
        public final T prototype;
        public final Object lock;
        public final boolean binary;

        public ProtoRequest(int method, String url, String authToken,
                            MessageLite body, T prototype, boolean binary,
                            Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            lock = new Object();
            this.authToken = authToken;
            this.body = body;
            this.listener = listener;
            this.prototype = prototype;
            this.binary = binary;
        }

        @Override
        public void deliverResponse(byte[] response) {
            this.handleResponse(response);
        }

        @Override
        public byte[] getBody() {
            if (this.body != null) {
                return this.body.toByteArray();
            }
            return null;
        }

        @Override
        public String getBodyContentType() {
            return StringDecoder.decode("");
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            if (!TextUtils.isEmpty(this.authToken)) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(""), this.authToken);
                return headers;
            }
            return super.getHeaders();
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            try {
                return Response.success(response.data,
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }

        public void handleResponse(byte[] data) {
            try {
                if (binary) {
                    ByteString bytes = ByteString.copyFrom(data);
                    deliverParsed(bytes);
                } else {
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(data);
                    if (DebugConfig.isDebug()) {
                        // Debug text is built here but not emitted
                        int size = response.getData().size();
                        int k = size / 1000;
                        if (k <= 7) {
                            StringDecoder.decode("");
                            String responseLine = StringDecoder.decode("") + new JsonFormat().printToString(response);
                        } else {
                            StringDecoder.decode("");
                            String responseLine = StringDecoder.decode("") + k + StringDecoder.decode("");
                        }
                    }
                    if (response.getCode() == 0) {
                        deliverParsed(response.getData());
                    } else {
                        StarbabaServerError error = new StarbabaServerError();
                        error.setErrorCode(response.getCode());
                        error.setMessage(response.getMsg());
                        deliverError(error);
                    }
                }
            } catch (Throwable e) {
                if (DebugConfig.isDebug()) {
                    e.printStackTrace();
                }
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
        }

        public final void deliverParsed(ByteString data) throws InvalidProtocolBufferException {
            // If we have a listener, attempt to parse the retrieved data.
            if (listener != null) {
                Response.Listener<T> tmpListener;
                synchronized (lock) {
                    tmpListener = listener;
                }
                //noinspection unchecked
                T result = (T) prototype.newBuilderForType()
                        .mergeFrom(data)
                        .build();
                tmpListener.onResponse(result);
            }
        }
    }

    public static class ProtoRequestFactoryBuilder<T extends Message> extends AbstractRequestFactory.BaseFactory<ProtoRequestFactory<T>, T> {
        public T prototype;
        public Message message;
        public boolean binary = false;

        public ProtoRequestFactoryBuilder(Context appContext, RequestQueue queue) {
            super(appContext, queue);
        }

        public <M extends Message> ProtoRequestFactoryBuilder<T> setMessage(M message) {
            this.message = message;
            return this;
        }

        public final ProtoRequestFactoryBuilder<T> setPrototype(T prototype) {
            this.prototype = prototype;
            return this;
        }

        public ProtoRequestFactoryBuilder<T> setBinary() {
            binary = true;
            return this;
        }

        /** {@link #setMessage} and {@link #setBinary} under the names other callers use. */
        public <M extends Message> ProtoRequestFactoryBuilder<T> setRequest(M message) {
            return setMessage(message);
        }

        public <M extends Message> ProtoRequestFactoryBuilder<T> execute(M message) {
            return setMessage(message);
        }

        public ProtoRequestFactoryBuilder<T> useBinary() {
            return setBinary();
        }

        @Override
        public AbstractRequestFactory buildFactory() {
            return build();
        }

        public ProtoRequestFactory<T> build() {
            if (json == null) {
                json = new JSONObject();
            }
            if (queue == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            return new ProtoRequestFactory<>(this);
        }

        public static boolean isBinary(ProtoRequestFactoryBuilder builder) {
            return builder.binary;
        }

        public static Message getMessage(ProtoRequestFactoryBuilder builder) {
            return builder.message;
        }

        public static Message getPrototype(ProtoRequestFactoryBuilder builder) {
            return builder.prototype;
        }

        public static ProtoRequestFactoryBuilder withPrototype(ProtoRequestFactoryBuilder builder, Message prototype) {
            return builder.setPrototype(prototype);
        }
    }

    public ProtoRequestFactory(ProtoRequestFactoryBuilder<T> builder) {
        super(builder);
        this.requestMessage = ProtoRequestFactoryBuilder.getMessage(builder);
        this.prototype = (T) ProtoRequestFactoryBuilder.getPrototype(builder);
        this.useBinary = ProtoRequestFactoryBuilder.isBinary(builder);
        this.requestType = 0;
    }

    private void deliverSuccess(String tag, Message response) {
        if (DebugConfig.isDebug()) {
            // Debug text is built here but not emitted
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String methodLine = StringDecoder.decode("") + method;
            StringDecoder.decode("");
            String urlLine = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            String bodyLine = StringDecoder.decode("") + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : "");
            StringDecoder.decode("");
            String tagLine = StringDecoder.decode("") + tag;
            if (response != null && !response.getClass().getSimpleName().equals(StringDecoder.decode("")) && !response.getClass().getSimpleName().equals(StringDecoder.decode(""))) {
                StringDecoder.decode("");
                String responseLine = StringDecoder.decode("") + new JsonFormat().printToString(response);
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        //noinspection unchecked
        if (successListener != null) {
            ((Response.Listener) successListener).onResponse(response);
        }
    }

    private void deliverFailure(String tag, VolleyError error) {
        if (DebugConfig.isDebug()) {
            // Debug text is built here but not emitted
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String methodLine = StringDecoder.decode("") + method;
            StringDecoder.decode("");
            String urlLine = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            String bodyLine = StringDecoder.decode("") + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : "");
            StringDecoder.decode("");
            String tagLine = StringDecoder.decode("") + tag;
            StringDecoder.decode("");
            String errorLine = StringDecoder.decode("") + (error != null ? error.getMessage() : "");
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        //noinspection unchecked
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    @Override
    public Request<?> createRequest(final String tag, final JSONObject json) {
        Response.Listener listener = (Response.Listener<Message>) message -> deliverSuccess(tag, message);
        Response.ErrorListener errorListener = error -> deliverFailure(tag, error);

        ProtoRequest<T> request = new ProtoRequest<>(method, url, tag, requestMessage, prototype, useBinary, listener, errorListener);
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        }
        if (DebugConfig.isDebug()) {
            // Debug text is built here but not emitted
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String methodLine = StringDecoder.decode("") + method;
            StringDecoder.decode("");
            String urlLine = StringDecoder.decode("") + url;
            if (queue != null) {
                StringDecoder.decode("");
                String queueLine = StringDecoder.decode("") + queue.toString();
            } else {
                StringDecoder.decode("");
                String bodyLine = StringDecoder.decode("") + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : "");
            }
            StringDecoder.decode("");
            String tagLine = StringDecoder.decode("") + tag;
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        return request;
    }

    public static <T extends Message> ProtoRequestFactoryBuilder<T> create(Context context, T prototype) {
        return ProtoRequestFactoryBuilder.withPrototype(new ProtoRequestFactoryBuilder<>(context, NetworkExecutors.getRequestQueue(context)), prototype);
    }
}
