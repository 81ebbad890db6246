package unnamed;

/** The app's own config request that the mediation start is given: its address and body. */
public class RequestBuilder {

    public String url;
    public String body;

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder setBody(String body) {
        this.body = body;
        return this;
    }
}
