package unnamed;

import android.content.Context;
import android.os.Build;

import com.cyridor.yun.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DebugModelManager {
    public static volatile DebugModelManager instance = null;
    public Context appContext;
    public List<DebugModel> models = null;
    public HashMap<Long, DebugModel> modelsByTag = null;

    public static DebugModelManager getInstance(Context c){
        if(instance == null){
            synchronized (DebugModelManager.class){
                if(instance == null){
                    instance = new DebugModelManager(c);
                }
            }
        }

        DebugModelManager result = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public DebugModelManager(Context c){
        appContext = c.getApplicationContext();
        models = new ArrayList<>();
        modelsByTag = new HashMap<>();
    }

    public List<DebugModel> getModels(){
        List<DebugModel> list = models;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return list;
    }

    public void addModel(DebugModel model){
        models.add(model);
        modelsByTag.put(model.getDebugModelTag(), model);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public DebugModel getModel(long tag){
        if(modelsByTag.containsKey(tag)){
            DebugModel model = modelsByTag.get(tag);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return model;
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }
}
