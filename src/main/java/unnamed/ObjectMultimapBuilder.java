/*
 * Empty subclass fixing Guava's keyed multimap builder stage to Object keys.
 */
package unnamed;

import com.google.common.collect.MultimapBuilder;

public final class ObjectMultimapBuilder extends MultimapBuilder.MultimapBuilderWithKeys<Object> {
}
