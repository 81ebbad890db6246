package unnamed;

import com.blizzard.tool.network.response.IResponse;

public interface RequestSender extends ResponseMarker {
    <T> ResponseMarker submitRequest(RequestParams2 requestParams, IResponse<T> iResponse);
}
