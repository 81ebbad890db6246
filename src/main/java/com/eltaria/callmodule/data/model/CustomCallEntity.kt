package com.eltaria.callmodule.data.model

import androidx.annotation.Keep
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The caller's custom answer buttons of the incoming-call screen (one row, stored with ObjectBox,
 * read by CallView.getSavedCustomCall): how a call is accepted or rejected (acceptWay 1 buttons,
 * 2 drag up/down, 3 drag left/right), the buttons' images as resources or files, and which of the
 * offered button sets and ways was picked.
 */
@Keep
@Entity
class CustomCallEntity(
    @Id var id: Long = 0,
    var acceptWay: Int = 1,
    var acceptRes: Int = 0,
    var rejectRes: Int = 0,
    var acceptPath: String? = null,
    var rejectPath: String? = null,
    var wayId: Int = 0,
    var btnId: Int = 0,
    var centerRes: Int = 0,
    var centerPath: String? = null,
    var type: Int = 0,
)
