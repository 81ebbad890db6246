package unnamed;

import java.util.List;

public interface StringListCallback {

    void onResult(Response response, List<String> list);

}
