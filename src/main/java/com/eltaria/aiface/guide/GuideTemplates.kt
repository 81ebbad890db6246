package com.eltaria.aiface.guide

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.eltaria.aiface.activity.TemplateDetailListActivity
import com.eltaria.aiface.bean.AIFaceCategoryBean
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.fragment.TemplateDetailListFragment
import com.eltaria.aiface.vm.AIFaceTemplateViewModel
import com.eltaria.callmodule.ui.media.VideoPlayerView
import unnamed.toThemeData

/**
 * What the two guide dialogs share: the first face-swap category's first page of templates from
 * the server (the guide plays the first one's video), and the template pager opened at a template.
 */
internal class GuideTemplates(private val activity: ComponentActivity, private val onLoaded: (AIFaceTemplatePreview?) -> Unit) {

    private val viewModel = ViewModelProvider(activity)[AIFaceTemplateViewModel::class.java]
    private var category: AIFaceCategoryBean? = null

    /** The templates of the first page, once loaded. */
    var templates: List<AIFaceTemplatePreview> = emptyList()
        private set

    fun load() {
        viewModel.getCategories().observe(activity) { categories ->
            category = categories.firstOrNull()
            val id = category?.id
            if (id == null) onLoaded(null) else viewModel.fetchTemplates(id, 0)
        }
        viewModel.getTemplateList().observe(activity) { list ->
            templates = list
            onLoaded(list.firstOrNull())
        }
        viewModel.loadCategories()
    }

    /** Plays the template's video in the parent. */
    fun play(parent: ViewGroup, template: AIFaceTemplatePreview): VideoPlayerView =
        VideoPlayerView(activity).also {
            parent.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            it.playTheme(template.toThemeData())
        }

    /** Opens the template pager at the template of the loaded page. */
    fun openPager(from: Activity, index: Int) {
        if (templates.isEmpty()) return
        TemplateDetailListFragment.setData(templates, index.coerceIn(0, templates.size - 1), category?.id ?: -1, viewModel.currentPage())
        from.startActivity(Intent(from, TemplateDetailListActivity::class.java))
    }
}
