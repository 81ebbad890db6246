package unnamed;

public interface TaggedArrayFactory<T> {
    T newArray(int size);
    int size();
    String getTag();
    int indexOf(T obj);
}
