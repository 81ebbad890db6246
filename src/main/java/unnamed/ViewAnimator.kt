package unnamed

import android.graphics.Color
import android.view.View
import androidx.annotation.Size
import com.noober.background.drawable.DrawableCreator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

inline fun <T: View?> T.setClickAction(noinline action:() -> Unit){
    this?.setOnClickListener{
        action()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

/**
 * 渐变背景   startColor endColor  左上 右上 右下 左下
 */
fun View.setGradientBackground(@Size(min = 1) startColor:String,
                              @Size(min = 1) endColor:String,
                              leftTop: String,
                              rightTop:String,
                              rightBottom:String,
                              leftBottom:String,
                              stroke:String = "".decode()
){
    try {
        val builder = DrawableCreator.Builder()
                .setCornersRadius(
                        leftTop.parse(),
                        rightTop.parse(),
                        rightBottom.parse(),
                        leftBottom.parse()
                )
                .setStrokeWidth(stroke.parse())
                .setGradientColor(
                        Color.parseColor(startColor),
                        Color.parseColor(endColor)
                )
        background = builder.build()
    }catch (e:Exception){
        "".decode() + e.message
    }

}


/**
 * 纯色背景 左上 右上 右下 左下
 */
fun View.setSolidBackground(@Size(min = 1) color:String,
                            leftTop: String,
                            rightTop:String,
                            rightBottom:String,
                            leftBottom:String
){
    try {
        val builder = DrawableCreator.Builder()
                .setCornersRadius(
                        leftTop.parse(),
                        rightTop.parse(),
                        rightBottom.parse(),
                        leftBottom.parse()
                )
                .setSolidColor(Color.parseColor(color))
        background = builder.build()
    }catch (e:Exception){
        "".decode() + e.message
    }

}



/**
 * 描边背景 左上 右上 右下 左下
 */
fun View.setStrokeBackground(@Size(min = 1) strokeColor:String,
                             leftTop: String,
                             rightTop:String,
                             rightBottom:String,
                             leftBottom:String,
                             strokeWidth:String = "".decode()
){
    try {
        val builder = DrawableCreator.Builder()
                .setCornersRadius(
                        leftTop.parse(),
                        rightTop.parse(),
                        rightBottom.parse(),
                        leftBottom.parse()
                )
                .setStrokeWidth(strokeWidth.parse())
                .setStrokeColor(Color.parseColor(strokeColor))
        background = builder.build()
    }catch (e:Exception){
        "".decode() + e.message
    }

}
