package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;

import java.lang.reflect.Method;

public class MeizuPermissionChecker extends PermissionCheckerBase {
    public Context context;
    public IBinder service;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public MeizuPermissionChecker(Context context) {
        super(context);
        this.context = context;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        try {
            Class<?> clazz = Class.forName("android.os.ServiceManager");
            Method getMethod = clazz.getMethod("getService", String.class);
            service = (IBinder) getMethod.invoke(null, "flyme_permission");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public int checkOp(int op) {
        int result = 0;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return 0;
        }

        switch (op) {
            case 1:
                result = queryPermission(73);
                break;
            case 4:
                result = queryPermission(65);
                break;
            case 32:
                if (!isFlymeSupported(context)) {
                    result = -1;
                }
                break;
            case 44:
                return 0;
            case 100:
                if (!isPermissionGranted(context)) {
                    result = -1;
                }
                break;
            case 34:
                result = queryPermission(10);
                break;
            case 35:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    result = queryPermission(77);
                } else {
                    result = -1;
                }
                break;
            case 10:
                result = queryPermission(13);
                break;
            case 11:
                result = queryPermission(6);
                break;
            case 12:
                result = queryPermission(7);
                break;
            case 13:
                result = queryPermission(64);
                break;
            case 14:
                result = queryPermission(14);
                break;
            case 15:
                result = queryPermission(15);
                break;
            case 16:
                result = queryPermission(20);
                break;
            case 18:
                result = queryPermission(66);
                break;
            case 19:
                result = queryPermission(60);
                break;
            case 20:
                result = queryPermission(67);
                break;
            case 21:
                result = queryPermission(4);
                break;
            case 22:
                result = queryPermission(5);
                break;
            case 23:
                result = queryPermission(63);
                break;
            case 24:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    result = queryPermission(1);
                } else {
                    result = -1;
                }
                break;
            case 26:
                result = queryPermission(59);
                break;
            case 27:
                result = queryPermission(8);
                break;
            case 28:
                result = queryPermission(9);
                break;
            case 29:
                result = queryPermission(76);
                break;
            case 30:
                result = queryPermission(27);
                break;
            default:
                break;
        }

        if (result == 0) {
            int res = super.checkOp(op);
            if (res != -2) {
                result = res;
            }
        }
        return result;
    }

    // Asks the Flyme permission service; returns -2 when the call fails.
    public final int queryPermission(int permissionId) {
        if (service == null) {
            return 0;
        }

        int result = 0;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("meizu.security.IFlymePermissionService");
            data.writeInt(permissionId);
            data.writeInt(android.os.Process.myUid());
            data.writeString(context.getPackageName());
            data.writeInt(1);

            service.transact(1, data, reply, 0);

            reply.readException();

            int returnedResult = reply.readInt();
            switch (returnedResult) {
                case 1:
                    result = -1;
                    break;
                case 2:
                    result = 1;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -2;
        } finally {
            data.recycle();
            reply.recycle();
        }
        return result;
    }
}
