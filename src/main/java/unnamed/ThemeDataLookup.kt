package unnamed

import com.eltaria.callmodule.data.model.ThemeData

/** A theme as a new row of the theme store: a copy with no store id. */
object ThemeDataLookup {
    @JvmStatic
    fun lookup(theme: ThemeData?): ThemeData? = theme?.clone()?.apply { entityId = 0 }
}
