package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryReporter {
    
    public ActivityManager activityManager = null;
    
    public int[] pids = null;
    
    public Method memoryInfoMethod = null;
    
    public MemoryReporter(Context context){
        try{
            activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
            
            pids = new int[] { android.os.Process.myPid() };

            Class<?> activityManagerClass = Class.forName(StringDecoder.decode(""));
            memoryInfoMethod = activityManagerClass.getDeclaredMethod(StringDecoder.decode(""), new Class[] { int[].class });

        }catch(Exception e){
        }
    }
    
    /**
     * 通过反射调用 InputMethodManager 的隐藏方法并清空其一个字段，最多尝试 4 次
     */
    public static void clearInputMethodLeak(Activity activity) {
        if (activity == null) return;

        for (int count = 0; ++count != 5;) {
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(""));
                if (imm == null) continue;

                Method finishInputLocked = InputMethodManager.class.getMethod(StringDecoder.decode(""), new Class[] { IBinder.class });
                if (finishInputLocked != null)
                    finishInputLocked.invoke(imm, activity.getWindow().getDecorView().getWindowToken());
                Field view = InputMethodManager.class.getDeclaredField(StringDecoder.decode(""));
                if (view == null) continue;

                view.setAccessible(true);
                view.set(imm, null);
                break;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    public final Debug.MemoryInfo getMemoryInfo(){
        if (memoryInfoMethod != null){
            try{
                Debug.MemoryInfo[] infos = (Debug.MemoryInfo[]) memoryInfoMethod.invoke(activityManager, new Object[] { pids });
                return infos[0];
            }catch(Exception e){
            }
        }
        return null;
    }
    
    /**
     * 查询内存信息
     */
    public String describeMemory(){
        Debug.MemoryInfo info = getMemoryInfo();
        String result = null;
        if (info != null){
            result = StringDecoder.decode("");
            result += info.dalvikPss;
            result += StringDecoder.decode("");
            result += info.dalvikSharedDirty;
            result += StringDecoder.decode("");
            result += info.dalvikPrivateDirty;
            result += StringDecoder.decode("");
            result += info.nativePss;
            result += StringDecoder.decode("");
            result += info.nativeSharedDirty;
            result += StringDecoder.decode("");
            result += info.nativePrivateDirty;
            result += StringDecoder.decode("");
            result += info.otherPss;
            result += StringDecoder.decode("");
            result += info.otherSharedDirty;
            result += StringDecoder.decode("");
            result += info.otherPrivateDirty;
            result += StringDecoder.decode("");
            long totalMemory = Runtime.getRuntime().totalMemory();
            long freeMemory = Runtime.getRuntime().freeMemory();
            result += StringDecoder.decode("");
            result += totalMemory/(float)1024/1024+StringDecoder.decode("");
            result += StringDecoder.decode("");
            result += (totalMemory-freeMemory)/(float)1024/1024+StringDecoder.decode("");
            result += StringDecoder.decode("");
            result += (freeMemory)/(float)1024+StringDecoder.decode("");
            long tsize = android.os.Debug.getNativeHeapSize()>>10;
            long tAlloc = android.os.Debug.getNativeHeapAllocatedSize()>>10;
            long tFree = android.os.Debug.getNativeHeapFreeSize()>>10;
            result += StringDecoder.decode("");
            result += tsize;
            result += StringDecoder.decode("");
            result += tAlloc;
            result += StringDecoder.decode("");
            result += tFree;
            result += StringDecoder.decode("");
        }
        return result;
    }
}
