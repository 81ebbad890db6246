package unnamed;

public interface Callback2 {
    void onAccept(NetworkStateListener errMsg);

    void onReject(NetworkStateListener resp);

}
