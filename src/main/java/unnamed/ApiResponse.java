package unnamed;

/**
 * The server's answer to the launch's status request: the install's token, the content that comes
 * with it and the status code.
 */
public class ApiResponse {

    public String token;
    public String content;
    public int code;
}
