package unnamed

import android.opengl.EGL14

object EglConstants {

    val contextHolder         = EglContextHolder(EGL14.EGL_NO_CONTEXT)
    val display               = EglDisplayWrapper(EGL14.EGL_NO_DISPLAY)
    val surface               = EglSurface(EGL14.EGL_NO_SURFACE)

    const val successCode           = EGL14.EGL_SUCCESS
    const val noneCode              = 12344 /* EGL_NONE */
    const val rendererCode          = 12375 /* EGL_WIDTH */
    const val heightCode            = EGL14.EGL_HEIGHT
    const val widthCode             = 12378 /* EGL_READ */
    const val surfaceCode           = 12377 /* EGL_DRAW */
    const val apiCode               = 12440 /* EGL_CONTEXT_CLIENT_VERSION */
    const val flagFour              = EGL14.EGL_OPENGL_ES2_BIT
    const val sixtyFour             = 64 /* EGL_OPENGL_ES3_BIT_KHR */
    const val pixelCode             = 12324 /* EGL_RED_SIZE */
    const val versionCode           = 12323 /* EGL_GREEN_SIZE */
    const val errorCode             = 12322 /* EGL_BLUE_SIZE */
    const val eventCode             = 12321 /* EGL_ALPHA_SIZE */
    const val tagCode               = 12339 /* EGL_SURFACE_TYPE */
    const val contextFlag           = EGL14.EGL_OPENGL_ES2_BIT
    const val flagOne               = 1 /* EGL_PBUFFER_BIT */
    const val tokenCode             = 12352 /* EGL_RENDERABLE_TYPE */
}
