package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class JsonObjectFinder implements Deserializer {

    public static final String[] jsonKeys = {
            StringDecoder.decode(""), StringDecoder.decode("")
    };

    public static final Class<?> jsonObjectClass = JSONObject.class;

    public static final String[] skipPrefixes = {
            StringDecoder.decode(""), StringDecoder.decode("")
    };

    public static final String[] skipNameParts = {
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")
    };


    public final JSONObject findJsonField(Field[] fields, Object object) throws Exception {
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                if (field.getType() != jsonObjectClass) continue;

                field.setAccessible(true);
                log(StringDecoder.decode("") + field.getName());
                JSONObject json = (JSONObject) field.get(object);
                if (hasAnyKey(json)) return json;
            }
        }

        return null;
    }

    public final void log(String msg) {
        DebugLog.log(msg);
    }

    public final boolean hasAnyKey(JSONObject json) {
        boolean result = false;
        if (json != null) {
            for (String key : jsonKeys) {
                result |= json.opt(key) != null;

                if (result) break;
            }
        }

        return result;
    }

    public JSONObject extractJson(Object object, Class<?> classType) throws Exception {
        JSONObject json = findJsonField(classType.getDeclaredFields(), object);

        if (json != null) {
            log(StringDecoder.decode("") +
                    classType.getCanonicalName() + StringDecoder.decode(""));
            return json;
        }

        return null;
    }

    @Override
    public Object deserialize(Object object, Class type) throws Exception {
        return extractJson(object, type);
    }

    @Override
    public boolean supports(Class type) {
        String typeName = type.getCanonicalName();
        if (TextUtils.isEmpty(typeName)) return true;

        int length = skipNameParts.length;
        for (int i = 0; i < length; i++) {
            String part = skipNameParts[i];
            if (typeName.contains(part)) {
                return true;
            }
        }

        length = skipPrefixes.length;
        for (int i = 0; i < length; i++) {
            String prefix = skipPrefixes[i];
            if (typeName.startsWith(prefix)) {
                return false;
            }
        }

        return true;
    }

}
