package unnamed

import com.alibaba.fastjson.JSON
import com.blizzard.tool.network.response.IResponse
import com.eltaria.callmodule.data.model.WallPaperCategoryBean

class WallpaperCategoryLoader {
    
    fun loadCategories(
        type: Int,
        onSuccess: (List<WallPaperCategoryBean>) -> Unit,
        onError: (String) -> Unit
    ) {
        NetRequest.create(ApiUrls.resolve(ServerConfig.getHost()))
            .addParam(StringDecoder.decode(""), type)
            .execute(object : IResponse<Any> {
                override fun onSuccess(data: Any?) {
                    try {
                        val categories = JSON.parseArray(
                            data.toString(),
                            WallPaperCategoryBean::class.java
                        )
                        onSuccess.invoke(categories)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                
                override fun onFailure(code: String?, msg: String?) {
                    onError(StringDecoder.decode(""))
                }
            })
    }
}
