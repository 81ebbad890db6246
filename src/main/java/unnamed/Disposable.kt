package unnamed

public interface Disposable {
    public fun dispose()
}
