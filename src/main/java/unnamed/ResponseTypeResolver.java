/*
 * Builds the reflective response types used to read network replies. Each resolver reads the
 * generic argument of the callback's first implemented interface and wraps it as ResponseBean of
 * that type, or ResponseBean of a List of it. When that interface is not parameterized, both fall
 * back to ResponseBean of Object. The prefix methods return their input unchanged while
 * myConverterFactory is null.
 */
package unnamed;

import com.blizzard.tool.network.core.ParameterizedTypeImpl;
import com.blizzard.tool.network.core.ResponseBean;
import com.blizzard.tool.network.response.IResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ResponseTypeResolver implements RequestSender {
    public ConverterFactory myConverterFactory;

    /**
     * 依据回调泛型类型， 生成请求回调类型
     */
    public <T> ParameterizedType resolveSingleType(IResponse<T> callback) {
        // Only the first implemented interface is checked; a callback implementing IResponse of
        // User yields ResponseBean of User.
        Type[] genericInterfaces = callback.getClass().getGenericInterfaces();
        ParameterizedType returnType;
        if (genericInterfaces.length > 0 && genericInterfaces[0] instanceof ParameterizedType) {
            // The type argument must be a plain Class for this cast to succeed.
            Class classType = (Class) ((ParameterizedType) genericInterfaces[0]).getActualTypeArguments()[0];
            returnType = new ParameterizedTypeImpl(ResponseBean.class, new Type[]{classType});
        } else {
            returnType = new ParameterizedTypeImpl(ResponseBean.class, new Type[]{Object.class});
        }
        return returnType;
    }

    public String prefixKey(String key) {
        if (myConverterFactory != null) {
            throw null;
        }
        return key;
    }

    /**
     * 依据回调泛型类型， 生成请求回调类型
     */
    public <T> ParameterizedType resolveListType(IResponse<T> callback) {
        ParameterizedType returnType;
        if (callback.getClass().getGenericInterfaces().length > 0 && callback.getClass().getGenericInterfaces()[0] instanceof ParameterizedType) {
            List<ResponseMapper.AdRequestBuilder> paths = new ArrayList<>();
            // These two path entries tell ResponseMapper.resolveSingleType which type argument to
            // take as the list's item class.
            paths.add(new ResponseMapper.AdRequestBuilder(0, 0));
            paths.add(new ResponseMapper.AdRequestBuilder(1, 0));
            Class itemType = ResponseMapper.resolveSingleType(callback, 0, paths);
            // The item class is wrapped as a List, and that List becomes the ResponseBean's single
            // type argument.
            ParameterizedType listType = new ParameterizedTypeImpl(List.class, new Class[]{itemType});
            returnType = new ParameterizedTypeImpl(ResponseBean.class, new Type[]{listType});
        } else {
            returnType = new ParameterizedTypeImpl(ResponseBean.class, new Type[]{Object.class});
        }
        return returnType;
    }

    public HashMap<String, String> prefixMapKeys(HashMap<String, String> origin) {
        if (myConverterFactory != null) {
            throw null;
        }
        return origin;
    }
}
