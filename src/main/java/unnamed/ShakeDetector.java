package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;

/**
 * 摇晃检测的工具
 */
public class ShakeDetector {
    public static final String tag = StringDecoder.decode("");
    public static ShakeDetector instance = null;
    public final Vibrator vibrator;
    public SensorManager sensorManager;
    public SensorEventListener listener;
    public float lastX = 0.0f;
    public float lastY = 0.0f;
    public float lastZ = 0.0f;
    public static long lastShakeTime = 0L;
    public long lastSampleTime = 0L;
    public static int shakeThreshold = 1500;

    public static int registrationCount;

    public static boolean isRegistered = false;

    public static int getShakeThreshold() {
        return shakeThreshold;
    }

    public static void setShakeThreshold(int threshold) {
        if (threshold > 0) shakeThreshold = threshold;
    }

    public static void getInstance() {
        if (instance == null) {
            instance = new ShakeDetector(Utils.getApp());
        }
    }

    public static void setSensorActive(boolean active) {
        if (ShakeDetector.instance == null) {
            getInstance();
        }

        if (active) {
            if (registrationCount == 0) {
                instance.registerSensor();
            }
            registrationCount++;
            String msg = StringDecoder.decode("") + registrationCount;
        } else if (registrationCount > 0) {
            registrationCount--;
            if (registrationCount == 0) {
                instance.unregisterSensor();
            }
            String msg = StringDecoder.decode("") + registrationCount;
        }
    }

    public ShakeDetector(Context context) {
        initSensors(context);
        vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(""));
    }

    public final void initSensors(Context context) {
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode(""));
        listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                long currentTime = System.currentTimeMillis();
                long delta = currentTime - lastSampleTime;
                if (delta < 100) return;

                lastSampleTime = currentTime;

                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                float dx = x - lastX;
                float dy = y - lastY;
                float dz = z - lastZ;
                lastX = x;
                lastY = y;
                lastZ = z;
                double shakeStrength = Math.sqrt(dx * dx + dy * dy + dz * dz) / delta * 10000;

                if (shakeStrength >= ShakeDetector.getShakeThreshold()) {
                    long now = System.currentTimeMillis();
                    if (now - lastShakeTime < 1500) return;
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    AppInitializer2.trackPair(StringDecoder.decode(""), StringDecoder.decode(""));
                    vibrate();
                    lastShakeTime = now;
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
    }

    public final void registerSensor() {
        if (isRegistered) return;
        if (listener != null && sensorManager != null) {
            isRegistered = true;
            sensorManager.registerListener(listener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    public final void unregisterSensor() {

        if (!isRegistered) return;
        if (listener != null && sensorManager != null) {
            isRegistered = false;
            sensorManager.unregisterListener(listener);
        }
    }

    public final void vibrate() {
        if (vibrator == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            long[] timings = {75, 150, 75};
            int[] amplitudes = {64, 255, 64}; // 渐变振动强度
            vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1));
        } else {
            vibrator.vibrate(300);
        }

    }


}
