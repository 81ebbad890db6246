package unnamed;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public interface ChannelSource2<T> extends Channel2<T>, ValueCollector<T> {

    boolean offerItem(T item);

    @ExperimentalCoroutinesApi
    void reset();

    @NotNull ValueState<Integer> countAsync();
}
