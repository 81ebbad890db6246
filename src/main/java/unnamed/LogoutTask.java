package unnamed;

/** A task that runs when the user logs out (the SDK parameters name its class). */
public interface LogoutTask {
}
