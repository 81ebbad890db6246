package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyridor.yun.component.views.banner_render.AdvancedBannerRender
import com.cyridor.yun.component.views.style.BaseFeedRender
import com.eltaria.callmodule.R

/** The full-width native ad of the theme grid: a large banner with title, description and button. */
open class ThemeBigAdRender(context: Context, parentView: ViewGroup) : BaseFeedRender(context, parentView) {
    override fun getAdContainerLayout(): Int = R.layout.layout_theme_big_ad

    override fun getClickView(): View = mAdContainer

    override fun getIconIV(): ImageView? = mAdContainer.findViewById(R.id.iv_icon)

    override fun getAdTitleTV(): TextView? = mAdContainer.findViewById(R.id.tv_title)

    override fun getDesTV(): TextView? = mAdContainer.findViewById(R.id.tv_desc)

    override fun getBannerIV(): ImageView? = null

    override fun getAdTagIV(): ImageView? = mAdContainer.findViewById(R.id.iv_sign)

    override fun getBtnTV(): TextView? = mAdContainer.findViewById(R.id.tv_button)

    override fun getBannerContainer(): ViewGroup? = mAdContainer.findViewById(R.id.advence_container)

    override fun getCloseBtn(): View? = mAdContainer.findViewById(R.id.iv_close)

    override fun initBannerRender() {
        setBannerRender(AdvancedBannerRender(bannerContainer, context.resources.getDimensionPixelSize(R.dimen.base_dp_8)))
    }
}
