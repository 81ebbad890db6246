package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

import androidx.annotation.BinderThread;

public final class RotationSensorListener implements SensorEventListener {


    public final Display display;
    public final OrientationListener[] listeners;
    public final float[] rotationMatrix = new float[16];
    public final float[] tempMatrix = new float[rotationMatrix.length];
    public final float[] referenceMatrix = new float[rotationMatrix.length];
    public final float[] orientationAngles = new float[3];
    public boolean initialized;

    public RotationSensorListener(Display display, OrientationListener... listeners) {
        this.display = display;
        this.listeners = listeners;
    }

    public static void applyAxisRotation(float[] matrix) {
        Matrix.rotateM(matrix, 0, 90, 1, 0, 0);
    }

    @BinderThread
    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        remapForDisplay(rotationMatrix, display.getRotation());
        float roll = computeRoll(rotationMatrix);
        applyAxisRotation(rotationMatrix);
        multiplyByReference(rotationMatrix);
        notifyListeners(rotationMatrix, roll);
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
    public final void multiplyByReference(float[] m) {
        if(!initialized){
            SensorMath.setReference(referenceMatrix,m);
            initialized = true;
        }
        System.arraycopy(m,0,tempMatrix,0,tempMatrix.length);
        Matrix.multiplyMM(m,0,tempMatrix,0,referenceMatrix,0);
    }

    public final void remapForDisplay(float[] rm, int rotation) {
        int axisX;
        int axisY;
        switch (rotation){
            case Surface.ROTATION_0:
                return ;
            case Surface.ROTATION_90:
                axisX = SensorManager.AXIS_Y;
                axisY = SensorManager.AXIS_MINUS_X;
                break;
            case Surface.ROTATION_180:
                axisX = SensorManager.AXIS_MINUS_X;
                axisY = SensorManager.AXIS_MINUS_Y;
                break;
            case Surface.ROTATION_270:
                axisX = SensorManager.AXIS_MINUS_Y;
                axisY = SensorManager.AXIS_X;
                break;
            default:
                throw new IllegalStateException();
        }
        System.arraycopy(rm,0,tempMatrix,0,tempMatrix.length);
        SensorManager.remapCoordinateSystem(tempMatrix,axisX,axisY,rm);
    }

    /**
     * Computes the roll angle, in radians, from the provided rotation matrix after remapping
     * its axes.
     */
    public final float computeRoll(float[] m) {
        SensorManager.remapCoordinateSystem(m, SensorManager.AXIS_X, SensorManager.AXIS_MINUS_Z, tempMatrix);
        SensorManager.getOrientation(tempMatrix, orientationAngles);
        return orientationAngles[2];
    }

    public final void notifyListeners(float[] rotationMatrix , float roll){
        for(OrientationListener listener : listeners){
            listener.onOrientation(rotationMatrix,roll);
        }
    }

    public interface OrientationListener {
        void onOrientation(float[] rotationMatrix, float roll);
    }
}
