/*
 * Hosts a single feature fragment chosen by pageType and places it in fl_container.
 * ARouter-injected fields decide which fragment is built. The generated injector class fills
 * pageType and categoryId from intent extras. Only the template-category branch uses categoryId,
 * passing it through a Bundle.
 */
package com.eltaria.aiface.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.R
import com.eltaria.aiface.databinding.ActivityFragmentContainerBinding
import com.eltaria.aiface.fragment.BeautyFragment
import com.eltaria.aiface.fragment.ChangeAgeFragment
import com.eltaria.aiface.fragment.ChangeHairFragment
import com.eltaria.aiface.fragment.FixPictureFragment
import com.eltaria.aiface.fragment.TemplateCategoryFragment
import unnamed.StatusBarHelper
import unnamed.StringDecoder

@Route(path = "/aiface/FragmentContainerActivity")
class FragmentContainerActivity : AbstractActivity<ActivityFragmentContainerBinding>() {

    /**
     * The default is the same decoded key as the ChangeAgeFragment branch, so an intent without
     * this extra shows that fragment.
     */
    @Autowired
    @JvmField
    var pageType = StringDecoder.decode("1rug37iV1I2A2oq8")

    /**
     * An empty default is passed unchanged to TemplateCategoryFragment when no extra was supplied.
     */
    @Autowired
    @JvmField
    var categoryId = ""

    override fun initStatusBar() {
        StatusBarHelper.setLightStatusBar(this, false)
    }

    override fun initView() {
        // Branches match by exact string equality against decoded keys; any other value gives
        // null, and no fragment is added.
        val fragment: Fragment? = when (pageType) {
            StringDecoder.decode("1bma0bGP") -> {
                StringDecoder.decode("X0NQZlFSR2sGAwYM")
                val param = StringDecoder.decode("AwYKAdKrrt2Vht2lm9yRp92Vht2/tNOptR/SvZHdvJDRp4TRuavQuojYja7Ru7LfiI7YjbhXXFpMWFxZVEbbj64=") + categoryId
                // A local copy makes the Bundle get the activity's value, since inside the nested
                // apply blocks an unqualified name resolves against the receivers first.
                val categoryId1 = categoryId
                TemplateCategoryFragment().apply {
                    arguments = Bundle().apply {
                        putString(StringDecoder.decode("QENZSXNWUlFrcFVMXFJYQ00="), categoryId1)
                    }
                }
            }
            StringDecoder.decode("1bma3Lqm1Kq/") -> ChangeHairFragment()
            StringDecoder.decode("1rug37iV1I2A2oq8") -> ChangeAgeFragment()
            StringDecoder.decode("1q+G3ryw1oq62pak") -> BeautyFragment()
            StringDecoder.decode("1LGf3ryw1Yua1pC1") -> FixPictureFragment()
            else -> null
        }
        fragment?.let {
            // replace removes any fragment already in fl_container. commitAllowingStateLoss does
            // not throw after state is saved, but the change may then be lost on restore.
            this.supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, it)
                .commitAllowingStateLoss()
        }

        // No transaction is added to the back stack, so this button finishes the activity
        // outright.
        binding.backButton.setOnClickListener {
            this@FragmentContainerActivity.finish()
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityFragmentContainerBinding {
        return ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

}
