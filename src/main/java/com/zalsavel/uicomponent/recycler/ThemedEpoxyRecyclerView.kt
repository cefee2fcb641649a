package com.zalsavel.uicomponent.recycler

import android.content.Context
import android.util.AttributeSet

import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * EpoxyRecyclerView that keeps its own view pool instead of sharing one
 * across contexts.
 */
open class ThemedEpoxyRecyclerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    // Returning false gives each instance its own view pool, so recycled views are not reused
    // across different contexts.
    override fun shouldShareViewPoolAcrossContext(): Boolean = false
}
