package unnamed

public interface AdEventListener4 : AdCallbackHolder
