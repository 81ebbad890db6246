package unnamed

import android.content.Context
import android.view.ViewGroup

/** The theme feed's native ad: the big theme-ad layout in the feed page's ad slot. */
class AdRenderView(context: Context, parentView: ViewGroup) : ThemeBigAdRender(context, parentView)
