/*
 * Moves a CircleTarget along a thrown arc. A random speed and angle set the start velocity, and
 * gravity pulls the path down over elapsed time.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.random.Random

open class Projectile : CircleTarget {
    open val gravity: Int = 1000

    open val speed: Int = Random.nextInt(-800, 800)
    open val angle: Double = Random.nextDouble(PI)
    open var velocityX: Double = speed * cos(angle)
    open var velocityY: Double = speed * sin(angle)

    override fun computePosition(frameRatio: Float, totalMillis: Long, outCoord: IntArray) {
        val seconds = totalMillis * frameRatio / 1000
        val verticalOffset = velocityY * seconds - 0.5f * gravity * seconds.pow(2)
        outCoord[0] = (velocityX * seconds).toInt()
        // Negated so upward travel gives a smaller y. For example, velocityY 400, gravity 1000 and
        // 0.5 s give 200 - 125 = 75, so y is -75.
        outCoord[1] = -verticalOffset.toInt()
    }
}
