package unnamed

import android.os.Parcel
import android.os.Parcelable

object ParcelUtil {
    // Copies the object by writing it to a Parcel and reading it back.
    fun <T> deepCopy(parcelable: Parcelable):T? {
        var parcel:Parcel? = null
        try {
            parcel = Parcel.obtain()
            parcel.writeParcelable(parcelable, 0)
            parcel.setDataPosition(0)
            return parcel.readParcelable<Parcelable>(parcelable.javaClass.classLoader) as T
        } finally {
            parcel?.recycle()
        }
    }
}
