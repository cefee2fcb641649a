/*
 * Tab layout that can disable tabs past a chosen index and pads its tab strip so the first and
 * last tabs can sit at the horizontal center.
 */
package com.zalsavel.feature.offers.form.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout

class AdvancedTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * The strip is the layout's first child; tabs at indexes up to and including the value are
     * enabled, so 2 enables tabs 0, 1 and 2 and disables the rest.
     */
    var maxEnabledTab = tabCount
        set(value) {
            field = value
            val root = getChildAt(0) as ViewGroup
            val children = mutableListOf<View>()
            for (i in 0 until root.childCount) {
                children.add(root.getChildAt(i))
            }
            children.forEachIndexed { index, child -> child.isEnabled = index <= value }
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        getChildAt(0).let { it as ViewGroup }.run {
            if (childCount == 0) return@run
            val firstChild = getChildAt(0)
            val lastChild = getChildAt(childCount - 1)

            // Start padding is half the layout width minus half the first tab's width, e.g. 1080/2
            // - 300/2 = 390; the end padding uses the last tab the same way.
            ViewCompat.setPaddingRelative(
                this@AdvancedTabLayout.getChildAt(0),
                this@AdvancedTabLayout.width / 2 - firstChild.width / 2,
                0,
                this@AdvancedTabLayout.width / 2 - lastChild.width / 2,
                0
            )
        }
    }
}
