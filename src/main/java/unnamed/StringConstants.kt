/*
 * Holds five values decoded by StringDecoder when the object initializes. The four keys are fixed
 * fields, while currentKey can be reassigned.
 */
package unnamed

object StringConstants{
    @JvmField val keyOne = StringDecoder.decode("Q1VBFEZSQ0JdUFEVWEVeHlVEWhtaUFtTHlVYWkRZQHRCRVx9XVJX")
    @JvmField val keyTwo = StringDecoder.decode("Q1VBFEZSQ0JdUFEVWEVeHlVEWhtaUFtTHlVYWkRZQHRCRVw=")
    @JvmField val keyThree = StringDecoder.decode("CgQICQ==")
    @JvmField val keyFour = StringDecoder.decode("AQQI")
    @JvmStatic var currentKey = StringDecoder.decode("R1tXVRhWREBc")
}
