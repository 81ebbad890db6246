/*
 * Binds one user face entry to a list row by loading its image, setting two indicators and wiring
 * two click targets. A tap on the row passes the bound selected flag and bean to the caller's
 * onSelect callback. A tap on the select icon saves the bean asynchronously to one of two stores,
 * chosen by the action string. Both paths record the click with the analytics helper after doing
 * their work.
 */
package com.eltaria.aiface.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.aiface.R
import com.eltaria.aiface.database.bean.UserFaceDataBean
import com.eltaria.aiface.databinding.RecycleItemUserFaceBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.AppDatabase
import unnamed.CacheStrategy
import unnamed.ImageLoader2
import unnamed.StringDecoder
import unnamed.UserFaceRepository
import unnamed.ViewUtils

class FaceItemViewHolder(val binding: RecycleItemUserFaceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SensorsDataInstrumented
    private fun dispatchSelectClick(
        selected: Boolean,
        bean: UserFaceDataBean,
        onSelect: (selected: Boolean, bean: UserFaceDataBean) -> Unit,
        view: View
    ) {
        // The selected value comes from the bind call and is not read again at click time, so it
        // stays stale until the row is bound again.
        onSelect(selected, bean)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun handleActionClick(action: String, bean: UserFaceDataBean, view: View) {
        // A match with the decoded constant saves through AppDatabase, and every other action
        // saves through UserFaceRepository.
        if (action == StringDecoder.decode("Ag==")) {
            AppDatabase.updateBeanAsync(itemView.context, bean)
        } else {
            UserFaceRepository.updateBeanAsync(itemView.context, bean)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun bind(
        position: Int,
        selected: Boolean,
        bean: UserFaceDataBean,
        action: String,
        onSelect: (selected: Boolean, bean: UserFaceDataBean) -> Unit
    ) {
        ImageLoader2.with(itemView.context)
            .load(bean.sourceUrl)
            .centerCrop()
            .placeholder(R.drawable.icon_template_item_loading)
            .diskCacheStrategy(CacheStrategy.ALL)
            .into(binding.image)

        // selectText follows the bean's own isSelect flag, while selectIcon follows the
        // adapter-supplied selected argument, so the two can differ.
        if (bean.isSelect) {
            ViewUtils.show(binding.selectText)
        } else {
            ViewUtils.hide(binding.selectText)
        }

        if (selected) {
            ViewUtils.show(binding.selectIcon)
        } else {
            ViewUtils.hide(binding.selectIcon)
        }

        // Each bind replaces the listeners, so a recycled holder acts on its current bean.
        binding.selectIcon.setOnClickListener { view ->
            handleActionClick(action, bean, view)
        }

        binding.root.setOnClickListener { view ->
            dispatchSelectClick(selected, bean, onSelect, view)
        }
    }
}
