/*
 * Builds an EGL attribute list for an 8-bit RGBA config usable with window and pbuffer surfaces,
 * then asks EGL14 for one matching config. buildAttribs starts from a fresh 15-entry list whose
 * last three slots are terminators. It then writes the ES3 renderable bit and an optional depth
 * pair into that list. chooseConfig passes the list to eglChooseConfig and wraps the first config
 * returned, or returns null when the call fails.
 */
package unnamed

import android.opengl.EGL14
import android.opengl.EGLConfig

open class EglConfigHelper {
    /**
     * The getter builds a new array on every access, so buildAttribs can overwrite slots without
     * affecting later calls.
     */
    private val androidRgbaConfigAttribsAll: IntArray
        get() = IntArray(15).apply {
            this[0] = EglConstants.redSize
            this[1] = 8
            this[2] = EglConstants.greenSize
            this[3] = 8
            this[4] = EglConstants.blueSize
            this[5] = 8
            this[6] = EglConstants.alphaSize
            this[7] = 8
            this[8] = EglConstants.surfaceType
            this[9] = EglConstants.windowBit or EglConstants.pbufferBit
            this[10] = EglConstants.renderableType
            this[11] = EglConstants.es2Bit
            this[12] = EglConstants.eglNone
            this[13] = EglConstants.eglNone
            this[14] = EglConstants.eglNone
        }


    fun buildAttribs(version: Int, withDepth: Boolean): IntArray =
        androidRgbaConfigAttribsAll.run {
            if (version >= 3) {
                // size - 4 is index 11, the value paired with renderableType. For version 3 and
                // above it becomes ES2 or ES3.
                this[this.size - 4] =
                    EglConstants.es2Bit or EglConstants.es3Bit
            }
            // With depth, indices 12 and 13 become 0x3142 and 1. Without depth, they become a
            // terminator and 0. Index 14 always stays a terminator, so the list is always ended.
            val depthConfig = if (withDepth) 0x3142 else EglConstants.eglNone
            val depthConfigValue = if (withDepth) 1 else 0
            val matchRetConfig = depthConfig to depthConfigValue
            matchRetConfig?.let {
                this[this.size - 3] = it.first
                this[this.size - 2] = it.second
            }
            this
        }

    fun chooseConfig(
        display: EglDisplayWrapper,
        version: Int,
        withDepth: Boolean,
    ): EglConfigWrapper? {
        var wrapper: EglConfigWrapper? = null
        val configAttribs = buildAttribs(version, withDepth)
        // A single slot, matching the config size of 1 passed to eglChooseConfig.
        val result = (0..(1 - 1)).map {
            null as EglConfigWrapper?
        }.toTypedArray()
        val returnedNumConfigs = IntArray(1)
        val configs: Array<EGLConfig?> = arrayOfNulls<EGLConfig>(1)
        val success =
            EGL14.eglChooseConfig(
                display.nativeDisplay, configAttribs, 0, configs, 0, 1,
                returnedNumConfigs, 0
            )
        if (success) {
            for (i in result.indices) {
                // A null entry stays null, so the result can be null even when the call succeeded.
                result[i] = configs[i]?.let {
                    EglConfigWrapper(it)
                }
            }
            wrapper = result[0]
        }
        if (!success) {
            "Unable to find RGB8888 / $version EGLConfig"
        }
        return wrapper
    }

    companion object
}
