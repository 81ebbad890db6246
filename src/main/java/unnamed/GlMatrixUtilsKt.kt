package unnamed

import android.opengl.GLU
import android.opengl.Matrix

fun copyMatrix(matrix: FloatArray): FloatArray {
    return matrix.clone()
}

fun setIdentity(matrix: FloatArray) {
    Matrix.setIdentityM(matrix, 0)
}

fun glErrorString(value: Int): String = GLU.gluErrorString(value)

fun hexString(value: Int): String = Integer.toHexString(value)
