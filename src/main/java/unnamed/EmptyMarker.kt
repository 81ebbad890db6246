package unnamed

interface EmptyMarker
