package unnamed;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.Nullable;

/**
 * Interface for throwables that can create copies of themselves.
 *
 * @param <T> The type of throwable this copyable can be used for.
 */
@ExperimentalCoroutinesApi
public interface ThrowableCopyable<T extends Throwable & ThrowableCopyable<T>> {

    /**
     * Creates a copy of this throwable or null if the throwable does not support creating copies.
     *
     * @return A copy of the throwable or null.
     */
    @Nullable
    T createCopy();
}
