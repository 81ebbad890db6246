package unnamed;

import kotlin.PublishedApi;

@PublishedApi
public final class GenericStub<R> implements Callback<R> {
}
