/*
 * Scrollable loading placeholder that inflates the skeleton layout into itself and exposes that
 * layout's skeleton child views to callers.
 */
package com.zalsavel.feature.templates.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.zalsavel.feature.templates.R

internal class TemplatesLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    val skeletons: List<View>

    init {
        inflate(context, R.layout.view_templates_loading, this)
        // The list is captured once at construction, so views added to that container later are
        // not in it.
        skeletons = findViewById<ViewGroup>(R.id.sekeletons).children.toList()
    }

}
