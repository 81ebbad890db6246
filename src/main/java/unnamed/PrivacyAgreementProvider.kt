package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 同意政策服务接口
 */
interface PrivacyAgreementProvider : IProvider {
    fun showAgreementDialog(context: Context, onAgree: () -> Unit)

    fun observeAgreement(callback: (Boolean) -> Unit)
}
