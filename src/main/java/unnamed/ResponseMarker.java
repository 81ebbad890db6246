package unnamed;

public interface ResponseMarker {
}
