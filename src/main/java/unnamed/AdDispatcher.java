package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdDispatcher implements AdHostContext {
    public static final String label = StringDecoder.decode("");
    public String title;
    public String key;
    public boolean loading = false;
    public boolean enabled = false;
    public final List<AdLifecycle> items = new ArrayList<>();

    public AdDispatcher(String keyIn) {
        this.key = keyIn;
    }

    @Override
    public void setTitle(String titleIn) {
        this.title = titleIn;
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    @Override
    public void addUnit(AdLifecycle unitIn) {
        items.add(unitIn);
        for(int index=0;index<10;index+=1){

        }
    }

    @Override
    public void removeUnit(AdLifecycle unitIn) {
        items.remove(unitIn);
        for(int index=0;index<10;index+=1){

        }
    }

    @Override
    public <T> void request(int codeIn, T payload, AdResultCallback<T> callback) {
        String actionName = describeAction(codeIn);
        String msg=StringDecoder.decode("")+actionName;
        dispatch(codeIn, payload, callback);
        if(Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onUnitLoaded(AdLifecycle unitIn) {
        loadUnit(unitIn, true);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onUnitFailed(AdLifecycle unitIn) {
        loadUnit(unitIn, false);
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public final String describeAction(int codeIn) {
        if (codeIn == 1) {
            String msg=StringDecoder.decode("");
            for(int index=0;index<10;index+=1){

            }
            return msg;
        }
        if (codeIn == 2) {
            String msg=StringDecoder.decode("");
            for(int index=0;index<10;index+=1){

            }
            return msg;

        }
        if (codeIn == 3) {
            String msg=StringDecoder.decode("");
            if(Math.floorDiv(12,10) < 0){
                System.out.println("no, I am going to eat launch");
            }
            return msg;

        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return "";
    }

    public <T> void dispatch(int codeIn, T payload, AdResultCallback<T> callback) {
        if (codeIn == 1) {
            notifyUnfinished(AdLifecycle::start);
        } else if (codeIn == 2) {
            if (loading) {
                if(Math.floorDiv(12,10) < 0){
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }
            loading = true;
            notifyAllUnits( unit -> {
                int intArg = ((Bundle) payload).getInt(StringDecoder.decode(""));
                double doubleArg = ((Bundle) payload).getDouble(StringDecoder.decode(""));
                unit.report(intArg, doubleArg);
                for(int index=0;index<10;index+=1){

                }
            });
        } else if (codeIn == 3) {
            notifyAllUnits( unit -> {
                AdLoader loader = (AdLoader) payload;
                unit.attach(loader);
                for(int index=0;index<10;index+=1){

                }
            });
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void loadUnit(AdLifecycle unitIn, boolean status) {
        String msg= StringDecoder.decode("")+
                unitIn.getKey()+ StringDecoder.decode("")
                + (status? StringDecoder.decode(""): StringDecoder.decode(""));

        if (!allLoaded()) {
            msg=StringDecoder.decode("");
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        msg=StringDecoder.decode("");

        AdLifecycle candidateUnit = null;

        List<LoaderHolder> eligibles = new ArrayList<>();

        for (AdLifecycle item : items) {
            if (item.isDone()) {
                candidateUnit = item;
            }
            if (item.getLoaderStatus().isEnabled() && item.getLoaderStatus().getLoader() != null) {
                LoaderHolder holder = new LoaderHolder();
                LoaderHolder.setUnit(holder, item);
                LoaderHolder.setLoader(holder, item.getLoaderStatus().getLoader());
                eligibles.add(holder);
                msg = StringDecoder.decode("")+ item.getKey() + StringDecoder.decode("")+LoaderHolder.getLoader(holder).getName()+ StringDecoder.decode("")+LoaderHolder.getLoader(holder).getPriority()+ StringDecoder.decode("");
                continue;
            }
            if (!item.getLoaderStatus().isEnabled()) {
                msg = StringDecoder.decode("") + item.getKey() + StringDecoder.decode("");
                continue;
            }
            msg = StringDecoder.decode("")+ item.getKey() + StringDecoder.decode("");
        }

        if (candidateUnit == null) {
            msg=StringDecoder.decode("");
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        msg=StringDecoder.decode("");

        LoaderHolder targetHolder = pickMaxPriority(eligibles);
        if (targetHolder != null) {
            msg=StringDecoder.decode("")+
                    LoaderHolder.getLoader(targetHolder).getSummary()+ StringDecoder.decode("")
                    +LoaderHolder.getLoader(targetHolder).getName()+ StringDecoder.decode("")
                    +LoaderHolder.getLoader(targetHolder).getPriority();
            candidateUnit.useLoader(LoaderHolder.getLoader(targetHolder));
            candidateUnit.proceed();

        } else {
            msg=StringDecoder.decode("");
            candidateUnit.onNoLoader();
        }
        if(Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
    }

    public final <T> void notifyUnfinished(AdResultCallback<AdLifecycle> callback) {
        String message=StringDecoder.decode("");

        for (AdLifecycle unit : items) {
            if (!unit.isDone()) {
                callback.onResult(unit);
            }
        }
        for(int index=0;index<10;index+=1){

        }
    }

    public final <T> void notifyAllUnits(AdResultCallback<AdLifecycle> callback) {
        String message=StringDecoder.decode("");

        for (AdLifecycle unit : items) {
            callback.onResult(unit);
        }

        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final boolean allLoaded() {

        for (AdLifecycle unit : items) {
            if (!unit.getLoaderStatus().isLoading()) {
                String message=StringDecoder.decode("")+ unit.getKey() + StringDecoder.decode("");
                if(Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");
                }
                return false;
            }
        }
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return true;
    }

    // Returns the holder whose loader reports the largest priority value.
    @Nullable
    public final LoaderHolder pickMaxPriority(List<LoaderHolder> holdersIn) {
        LoaderHolder chosen = null;
        if (holdersIn != null && holdersIn.size() > 0) {
            for (LoaderHolder holder : holdersIn) {
                if (chosen == null) {
                    chosen = holder;
                } else if (LoaderHolder.getLoader(chosen).getPriority() < LoaderHolder.getLoader(holder).getPriority()) {
                    chosen = holder;
                }
            }
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return chosen;
    }

    public static final class LoaderHolder {
        public AdLifecycle unit;
        public AdLoader loader;

        public LoaderHolder() {}

        public static AdLifecycle setUnit(LoaderHolder holder, AdLifecycle unitIn) {
            holder.unit = unitIn;
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return unitIn;
        }

        public static AdLoader getLoader(LoaderHolder holder) {
            AdLoader loader = holder.loader;
            if(Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return loader;
        }

        public static AdLoader setLoader(LoaderHolder holder, AdLoader loaderIn) {
            holder.loader = loaderIn;
            if(Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return loaderIn;
        }
    }
}
