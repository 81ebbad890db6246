package com.cyridor.yun.component.others;

/** The kinds of analytics record EventTracker4 sends: a tracked event, or a user-profile write. */
public enum EventType {
    TRACK,
    PROFILE_SET,
    PROFILE_SET_ONCE;

    public boolean isTrack() {
        return this == TRACK;
    }

    public boolean isProfile() {
        return this == PROFILE_SET || this == PROFILE_SET_ONCE;
    }
}
