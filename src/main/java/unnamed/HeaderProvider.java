package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Provides headers.
 */
public interface HeaderProvider {
    @Deprecated HeaderProvider EMPTY = new HeaderProvider() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    HeaderProvider DEFAULT = new HeaderSet.Builder().build();

    /**
     * Returns a map of headers or an empty map.
     */
    Map<String, String> getHeaders();
}
