package unnamed;

import android.os.Build;

public class CachingConverter implements Converter {
    public final Resolver<Object> cache = new ReflectiveFinder(5);
    public final Deserializer<Object> adapter =new FieldValueExtractor();
    @Override
    public Object convert(Object input) {
        Object obj = cache.resolve(input, adapter);
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
           System.out.println("i am a java");
        }
        return obj;
    }
}
