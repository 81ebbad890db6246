// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base.entity.MultiItemEntity).
// Kotlin, because the app's items override it as a property (`override val itemType`).
package com.chad.library.adapter.base.entity

/** An item of a BaseMultiItemQuickAdapter: its itemType picks the row layout. */
interface MultiItemEntity {
    val itemType: Int
}
