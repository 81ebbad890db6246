package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HashMapProvider implements HeadersProvider {
    @Override
    public Map<String, String> getHeaders(String string) {
        return new HashMap<String, String>();
    }
}
