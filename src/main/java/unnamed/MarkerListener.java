package unnamed;

public interface MarkerListener {

    void onMarkerReached(int markerId);

    void onMarkerCleared(int markerId);
}
