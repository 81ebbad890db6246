package com.eltaria.callmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

/** The call-show lists' load-more footer: the refresh layout's line of text for the load state. */
class CallShowRefreshFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsFooter(context, attrs)
