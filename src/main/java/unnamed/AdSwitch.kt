/*
 * Holds a single process-wide mutable flag, enabled, which starts as false.
 */
package unnamed

object AdSwitch {
    var enabled = false
}
