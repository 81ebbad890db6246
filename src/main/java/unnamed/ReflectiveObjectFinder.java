package unnamed;

import android.os.Build;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A Resolver implementation which locates a deserializable nested object by
 * walking an object's fields through reflection, and caches the field path
 * that led to it for each class.
 */
public class ReflectiveObjectFinder implements Resolver {
    
    
    public final Map<Class<?>, List<FieldPathStep>> pathCache;
    public final int maxDepth;
    
    public ReflectiveObjectFinder(int maxDepth) {
        this.maxDepth = maxDepth;
        pathCache = new HashMap<>();
    }
    
    /**
     * Logs the field path at which the object was found.
     */
    public final void logPaths(List<FieldPathStep> path) {
        if (!DetectionAgent.isValid()) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        StringBuilder sb = new StringBuilder();

        for (FieldPathStep s : path) {
            sb.append(s).append("\r\n");
        }
        log(StringDecoder.decode("") + sb.toString());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final JSONObject followPath(Object src, Deserializer<JSONObject> d, List<FieldPathStep> path) throws Exception {
        Class<?> type = src.getClass();
        loop:
        for (FieldPathStep seg : path) {
            switch (seg.kind) {
                case 0:
                    break;
                case 1:
                    if (type != null) {
                        type = type.getSuperclass();
                    }
                    break;
                default:
                    if (src == null) {
                        break loop;
                    }
                    Field f = type.getDeclaredField(seg.fieldName);
                    f.setAccessible(true);
                    src = f.get(src);
                    type = src != null ? src.getClass() : null;
            }
        }
        if (src != null) {
            JSONObject result = d.deserialize(src, type);
            if (result != null) {
                log(StringDecoder.decode("") + type.getCanonicalName()
                        + StringDecoder.decode(""));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return result;
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    public final JSONObject findCached(Object src, Deserializer<JSONObject> d) {
        Class<?> key = src.getClass();
        List<FieldPathStep> path = pathCache.get(key);
        if (path != null) {
            log(StringDecoder.decode("") + src.getClass().getCanonicalName()
                    + StringDecoder.decode(""));
            try {
                JSONObject result = followPath(src, d, path);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return result;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // No cached path, or following it failed: drop the entry
        pathCache.remove(key);
        log(StringDecoder.decode("") + src.getClass().getCanonicalName()
                + StringDecoder.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return null;
    }

    /**
     * Writes the specified string to the debug log.
     */
    public final void log(String s) {
        DebugLog.log(s);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Searches the object graph, walking through the object's fields and
     * superclasses, for an object the deserializer can handle. Each step taken
     * is recorded in the path; steps that lead nowhere are removed again.
     */
    public final JSONObject searchFields(Object obj, Class<?> type, String name, int kind, int depth, Deserializer<JSONObject> d, List<FieldPathStep> path) throws Exception {
        if (depth >= maxDepth) {
            log(StringDecoder.decode("") + depth);
            for (int i = 0; i < 10; i++) {}
            return null;
        }
        if (d.supports(type)) {
            log(StringDecoder.decode("") + type.getCanonicalName());
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }
        log (StringDecoder.decode("") + depth
                + StringDecoder.decode("") + type.getCanonicalName());
        FieldPathStep seg = new FieldPathStep(type.getCanonicalName(), name, kind);
        path.add(seg);
        JSONObject obj1 = d.deserialize(obj, type);
        if (obj1 != null) {
            log(StringDecoder.decode("") + type.getCanonicalName()
                    + StringDecoder.decode(""));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return obj1;
        }

        Field[] flds = type.getDeclaredFields();
        if (flds != null && flds.length > 0) {
            for (Field f : flds) {
                f.setAccessible(true);
                Object val = f.get(obj);
                if (val == null) {
                    continue;
                }
                Class<?> testType = val.getClass();
                if (testType != type) {
                    obj1 = searchFields(val, testType, f.getName(), 2, depth + 1, d, path);
                    if (obj1 != null) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return obj1;
                    }
                }
            }
        }
        Class<?> sup = type.getSuperclass();
        if (sup != null) {
            log(StringDecoder.decode("") + sup);
            obj1 = searchFields(obj, sup, name, 1, depth + 1, d, path);
            if (obj1 == null) {
                path.remove(path.size() - 1);
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return obj1;
        }
        path.remove(path.size() - 1);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return null;
    }

    public final JSONObject searchUncached(Object obj, Deserializer<JSONObject> d) {
        JSONObject result = null;
        List<FieldPathStep> path = new ArrayList<>();
        try {
            Class<?> orig = obj.getClass();
            Class<?> cl = orig;
            result = searchFields(obj, cl, "", 0, 1, d, path);
            if (result != null) {
                pathCache.put(orig, path);
                logPaths(path);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @Override
    public Object resolve(Object input, Deserializer d) {
        JSONObject result = lookup(input, d);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }
    
    /**
     * Attempts to locate and deserialize a nested JSON object, first by
     * following the cached field path for the object's class and then by
     * searching the object graph if that fails.
     */
    public JSONObject lookup(Object src, Deserializer<JSONObject> d) {
        JSONObject result = findCached(src, d);
        if (result == null) {
            result = searchUncached(src, d);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }
}
