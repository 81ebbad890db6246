/*
 * Spaces items in a GridLayoutManager grid: outer edges get horizontalSpacing, single-span
 * neighbours share verticalSpacing as their gap, and every item gets verticalSpacing below.
 */
package com.eltaria.callmodule.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ThemeListFragmentSpacingDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This cast throws ClassCastException when the item is not laid out by GridLayoutManager.
        val params = view.layoutParams as GridLayoutManager.LayoutParams

        val spanIndex = params.spanIndex
        if (params.spanSize == 1) {
            // Any nonzero spanIndex counts as the right column; horizontal 16 and vertical 10 give
            // offsets 16|5 and 5|16, a 10 gap.
            if (spanIndex == 0) {
                outRect.left = horizontalSpacing
                outRect.right = verticalSpacing / 2
            } else {
                outRect.left = verticalSpacing / 2
                outRect.right = horizontalSpacing
            }
        } else {
            outRect.right = horizontalSpacing
            outRect.left = horizontalSpacing
        }
        outRect.bottom = verticalSpacing
    }
}
