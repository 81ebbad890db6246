package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {

  public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

  public static <T extends Parcelable> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
    int readInt = in.readInt();
    if (readInt == 0) {
      return null;
    }
    return creator.createFromParcel(in);
  }

  public static void writeStrongInterface(Parcel out, IInterface inf) {
    if (inf == null) {
      out.writeStrongBinder(null);
    } else {
      IBinder binder = inf.asBinder();
      out.writeStrongBinder(binder);
    }
  }

}
