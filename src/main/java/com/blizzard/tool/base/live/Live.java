package com.blizzard.tool.base.live;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData whose value anyone may set.
 */
public class Live<T> extends MutableLiveData<T> {
}
