package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/** Finds a type argument nested in a callback's generic interface, step by step. */
public final class ResponseMapper {

    private ResponseMapper() {
    }

    /** One step down: the type argument at {@code argument} (at nesting level {@code index}). */
    public static final class AdRequestBuilder {
        public final int index;
        public final int argument;

        public AdRequestBuilder(int index, int argument) {
            this.index = index;
            this.argument = argument;
        }
    }

    /** Starting at the callback's generic interface {@code start}, follows the steps to a class. */
    public static Class resolveSingleType(Object callback, int start, List<AdRequestBuilder> steps) {
        Type type = callback.getClass().getGenericInterfaces()[start];
        for (AdRequestBuilder step : steps) {
            if (!(type instanceof ParameterizedType)) {
                break;
            }
            type = ((ParameterizedType) type).getActualTypeArguments()[step.argument];
        }
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return type instanceof Class ? (Class) type : Object.class;
    }
}
