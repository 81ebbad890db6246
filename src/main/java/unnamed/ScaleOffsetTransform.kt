package unnamed

import kotlin.random.Random

/**
 * Transform with a random vertical scale and a fixed random horizontal offset.
 */
open class ScaleOffsetTransform : TransformBase() {

    override val scaleY: Int = Random.nextInt(800)

    override fun transformCoord(date: Float, i: Long, outCoord: IntArray) {
        val scaledY = (date * this.scaleY)

        outCoord[0] = offsetX
        outCoord[1] = scaledY.toInt()
    }

    open val offsetX: Int = Random.nextInt(-300, 300)
}
