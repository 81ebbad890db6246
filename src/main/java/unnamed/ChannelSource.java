package unnamed;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

@ExperimentalCoroutinesApi
public interface ChannelSource<E> extends ChannelBase<E> {

    @NotNull
    ChannelHandle<E> openChannel();
}
