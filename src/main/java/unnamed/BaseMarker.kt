package unnamed

abstract class BaseMarker
