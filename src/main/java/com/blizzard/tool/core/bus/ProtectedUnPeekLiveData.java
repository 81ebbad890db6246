package com.blizzard.tool.core.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData for events: an observer gets only the values set after it started observing, never
 * the one already held when it registers.
 */
public class ProtectedUnPeekLiveData<T> extends MutableLiveData<T> {

    /** Counts the values set so far. */
    private int version;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, fresh(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(fresh(observer));
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    private Observer<T> fresh(Observer<? super T> observer) {
        final int since = version;
        return value -> {
            if (version > since) observer.onChanged(value);
        };
    }
}
