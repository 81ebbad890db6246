/*
 * Supplies the pager's pages: the number of titles sets the page count, page 0 is an
 * AvatarFragment and every later page is a CustomAvatarFragment.
 */
package com.eltaria.aiface.avatar.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eltaria.aiface.avatar.fragment.AvatarFragment
import com.eltaria.aiface.avatar.fragment.CustomAvatarFragment

class AvatarCategoryPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    val titles = ArrayList<String>()

    override fun getItemCount() = titles.size

    override fun createFragment(position: Int) = newFragment(position)

    private fun newFragment(position: Int): Fragment =
        if (position == 0) AvatarFragment() else CustomAvatarFragment()

    @SuppressLint("NotifyDataSetChanged")
    fun setTitles(titles: List<String>) {
        this.titles.clear()
        this.titles.addAll(titles)
        notifyDataSetChanged()
    }
}
