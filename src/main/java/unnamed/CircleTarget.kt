package unnamed

/** The motion of a particle: where it is, relative to its start, after some time. */
interface CircleTarget {
    /**
     * Writes the particle's x and y offset in pixels into [outCoord] ([0] and [1]) after
     * [totalMillis] milliseconds, with time scaled by [frameRatio].
     */
    fun computePosition(frameRatio: Float, totalMillis: Long, outCoord: IntArray)
}
