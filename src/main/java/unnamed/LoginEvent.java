package unnamed;

/** A sign-in or sign-out on the app's event bus: its type (3: signed in) and its data. */
public class LoginEvent {

    private final int type;
    private final Object data;

    public LoginEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
