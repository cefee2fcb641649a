/*
 * Returns the view of the fragment given at construction, or null when it has none; invoke ignores
 * its argument.
 */
package com.zalsavel.design.kit.demo.legacy

import android.view.View
import androidx.fragment.app.Fragment

class FragmentViewGetter(private val fragment: Fragment) : (Fragment) -> View? {
    override fun invoke(it: Fragment): View? = fragment.view
}
