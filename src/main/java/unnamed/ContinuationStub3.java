/*
 * Empty final class that implements ValueCollector and adds no members.
 */
package unnamed;

public final class ContinuationStub3 implements ValueCollector {

}
