package com.eltaria.callmodule.ui.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The theme lists' grid: a GridLayoutManager of the given column count. */
class CustomGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount)
