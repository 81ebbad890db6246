package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;

public class ShakeDetector2 {
    
    public ShakeDetector2() {
    }
    
    public static final class SingletonHolder {
        public static final ShakeDetector2 instance = new ShakeDetector2();
        
        public static ShakeDetector2 getInstance() {
            ShakeDetector2 detector = instance;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            
            return detector;
        }
    }
    
    public SensorManager sensorManager = null;
    public SensorEventListener sensorListener = null;
    public int threshold = 8;
    public long minIntervalMillis = 1000L;
    public long lastTriggerTime = 0L;
    public final CopyOnWriteArraySet<ShakeListener> listeners = new CopyOnWriteArraySet<>();
    
    public static ShakeDetector2 getInstance() {
        ShakeDetector2 detector = ShakeDetector2.SingletonHolder.getInstance();
        for (int i = 0; i < 10; i++) ;
        
        return detector;
    }
    
    public void addListener(ShakeDetector2.ShakeListener listener, boolean ignorePre) {
        if (listener == null) {
            for (int i = 0; i < 10; i++) ;
        } else {
            if (listeners != null) {
                if (ignorePre) {
                    listeners.clear();
                }
                
                listeners.add(listener);
            }
            
            if (sensorManager == null) {
                sensorManager = (SensorManager) AppToolkit.getApp().getSystemService(StringDecoder.decode(""));
            }
            
            if (sensorListener == null) {
                sensorListener = createSensorListener();
            }
            
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(1), 3);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        
    }
    
    public void removeListener(ShakeDetector2.ShakeListener listener) {
        if (listener == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        } else {
            if (listeners != null) {
                listeners.remove(listener);
                if (listeners.isEmpty() && sensorManager != null && sensorListener != null) {
                    sensorManager.unregisterListener(sensorListener);
                    sensorListener = null;
                    sensorManager = null;
                }
            }
            
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
    
    public final SensorEventListener createSensorListener() {
        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event != null) {
                    Sensor sensor = event.sensor;
                    if (sensor != null && sensor.getType() == 1) {
                        float[] values = event.values;
                        // any axis may carry gravity, depending on how the device is held
                        if (Math.abs(values[0]) > ShakeDetector2.getThreshold(ShakeDetector2.this) + 9.8
                                || Math.abs(values[1]) > ShakeDetector2.getThreshold(ShakeDetector2.this) + 9.8
                                || Math.abs(values[2]) > ShakeDetector2.getThreshold(ShakeDetector2.this) + 9.8) {
                            long now = SystemClock.elapsedRealtime();
                            if (now - ShakeDetector2.getLastTriggerTime(ShakeDetector2.this)
                                    < ShakeDetector2.getMinIntervalMillis(ShakeDetector2.this)) {
                                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("code to eat roast chicken");
                                }
                                return;
                            }
                            ShakeDetector2.setLastTriggerTime(ShakeDetector2.this, now);
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("") + ShakeDetector2.getThreshold(ShakeDetector2.this)
                                    + StringDecoder.decode("") + values[0]
                                    + StringDecoder.decode("") + values[1]
                                    + StringDecoder.decode("") + values[2];

                            for (ShakeListener shakeListener : (CopyOnWriteArraySet<ShakeListener>) ShakeDetector2.getListeners(ShakeDetector2.this)) {
                                if (shakeListener != null) {
                                    shakeListener.onShake(values[0], values[1], values[2]);
                                }
                            }
                        }
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        };

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }
    

    public static long getMinIntervalMillis(ShakeDetector2 shakeDetector2) {
        long interval = shakeDetector2.minIntervalMillis;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return interval;
    }
    
    
    
    public static long getLastTriggerTime(ShakeDetector2 shakeDetector2) {
        long lastTime = shakeDetector2.lastTriggerTime;
        for (int i = 0; i < 10; i++) ;

        return lastTime;
    }
    
    public static long setLastTriggerTime(ShakeDetector2 shakeDetector2, long timeStamp) {
        shakeDetector2.lastTriggerTime = timeStamp;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return timeStamp;
    }
    
    public static CopyOnWriteArraySet getListeners(ShakeDetector2 shakeDetector2) {
        CopyOnWriteArraySet<ShakeListener> set = shakeDetector2.listeners;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return set;
    }
    
    public interface ShakeListener {
        void onShake(float x, float y, float z);
    }
    
    public static int getThreshold(ShakeDetector2 shakeDetector2) {
        int threshold = shakeDetector2.threshold;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return threshold;
    }
    
}
