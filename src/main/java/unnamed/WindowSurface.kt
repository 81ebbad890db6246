package unnamed

/**
 * Base wrapper around an EGL surface owned by an [EglCore].
 */
open class WindowSurface(
    /** The [EglCore] object which owns this surface.  */
    var eglCore: EglCore,
    surface: EglSurface
) {
    /** Retrieves the current surface.  */
    var eglSurface: EglSurface
    /** Width of the surface; negative means it is queried from EGL.  */
    var cachedWidth = -1
    /** Height of the surface; negative means it is queried from EGL.  */
    var cachedHeight = -1

    init {
        eglSurface = surface
    }

    /**
     * Release the EGL surface.
     */
    open fun releaseSurface() {
        // The owner releases the handle first; the field is then cleared and the cached sizes
        // reset so later queries never reuse stale values.
        eglCore.releaseSurface(eglSurface)
        eglSurface = EglConstants.noSurface
        cachedWidth = -1
        cachedHeight = -1
    }

    /**
     * Returns `true` if the surface is the current EGL surface.
     */
    val isCurrent: Boolean
        get() = eglCore.isCurrent(eglSurface)

    /**
     * Make the surface current.
     */
    fun makeCurrent() {
        eglCore.makeCurrent(eglSurface)
    }

    /**
     * Get the width of the surface in pixels.
     */
    fun getWidth(): Int {
        // A negative cached width means unset, so each call queries EGL; releaseSurface resets it
        // to -1.
        return if (cachedWidth < 0) {
            eglCore.querySurface(eglSurface, EglConstants.eglWidth)
        } else {
            cachedWidth
        }
    }

    /**
     * Get the height of the surface in pixels.
     */
    fun getHeight(): Int {
        // Same rule as width: any negative cached height falls through to an EGL query.
        return if (cachedHeight < 0) {
            eglCore.querySurface(eglSurface, EglConstants.eglHeight)
        } else {
            cachedHeight
        }
    }
}
