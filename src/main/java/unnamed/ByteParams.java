package unnamed;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable map of string keys to byte-array values.
 */
public final class ByteParams implements MetadataMap{


    /**
     * byteParam HashCode的缓存数据
     */
    public  int hashCache;

    public final Map<String, byte[]> values;

    /**
     * EMPTY
     */
    public static final ByteParams EMPTY = new ByteParams(Collections.emptyMap());


    /**
     * default construction
     */
    public ByteParams() {
        this(Collections.emptyMap());

    }

    public ByteParams(Map<String, byte[]> values) {
        this.values = Collections.unmodifiableMap(values);
    }


    /**
     * Converts a Long, String or byte[] value to its byte form.
     *
     * @param o The value to convert
     * @return byte[]
     */
    public static byte[] toBytes(Object o) {

        if (o instanceof Long) {
            return ByteBuffer.allocate(8).putLong((long) o).array();
        } else if (o instanceof String) {
            return ((String) o).getBytes(Charsets.CHARSET);
        } else if (o instanceof byte[]) {
            return (byte[]) o;
        }
        throw new IllegalArgumentException();
    }


    /**
     * The different comparison of map, back true or false
     *
     * @param map1 Comparative data
     * @param map2 Data to be compared
     * @return boolean
     */
    public static boolean mapsEqual(Map<String, byte[]> map1, Map<String, byte[]> map2) {
        if (map1.size() != map2.size()) return false;

        for (Map.Entry<String, byte[]> item1 : map1.entrySet()) {
            if (!Arrays.equals(item1.getValue(), map2.get(item1.getKey()))) return false;
        }
        return true;
    }


    /**
     * Returns a copy of the map with the patch's removals and then its puts applied.
     *
     * @param original the original map
     * @param patch    The patch to apply
     * @return the new map which applied the patch.
     */
    public static  Map<String, byte[]> applyPatch(Map<String, byte[]> original, ParamPatch patch){
        HashMap<String,byte[]>  patched = new HashMap<>(original);
        removeKeys(patched,patch.removeKeys());
        putConverted(patched,patch.putValues());
        return patched;
    }

    public static void removeKeys(HashMap<String, byte[]> original,List<String> keysToRemove){
        for (int i = 0;i<keysToRemove.size();i++){
            original.remove(keysToRemove.get(i));
        }
    }


    public static void putConverted(HashMap<String,byte[]> original, Map<String,Object> valueToPut){
        for (Map.Entry<String,Object>value:valueToPut.entrySet()){
            original.put(value.getKey(),toBytes(value.getValue()));
        }
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        return mapsEqual(values, ((ByteParams) obj).values);
    }

    @Override
    public final @Nullable String get(String key, @Nullable String defaultValue) {
        byte[] data = values.get(key);
        return data != null ? new String(data,Charsets.CHARSET) : defaultValue;
    }

    @Override
    public int hashCode() {

        //1.HashCode 的缓存方案
       if(hashCache==0){
           int result = 0;
           for (Map.Entry<String, byte[]> item: values.entrySet()){
               result+=item.getKey().hashCode() ^ Arrays.hashCode(item.getValue());
           }
           hashCache=result;
       }
        return hashCache;
    }


    public Set<Map.Entry<String, byte[]>> entries(){
        return values.entrySet();
    }


    public ByteParams patched(ParamPatch patch){
        Map<String,byte[]> patchedValue = applyPatch(values,patch);
        if(mapsEqual(values,patchedValue)) return this;
        else return new ByteParams(patchedValue);
    }

    @Override
    public final long getLong3(String key, long defaultValue) {
        byte[] value = values.get(key);
        if (value != null) {
            return ByteBuffer.wrap(value).getLong();
        } else {
            return defaultValue;
        }
    }
}
