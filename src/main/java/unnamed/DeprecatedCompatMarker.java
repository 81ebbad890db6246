/*
 * Deprecated marker interface joining BaseMarker and CompatMarker without adding members.
 */
package unnamed;

@Deprecated
public interface DeprecatedCompatMarker extends BaseMarker, CompatMarker {
}
