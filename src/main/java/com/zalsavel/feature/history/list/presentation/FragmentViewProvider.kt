/*
 * Returns the view of the fragment given to the constructor.
 */
package com.zalsavel.feature.history.list.presentation

import android.view.View
import androidx.fragment.app.Fragment

class FragmentViewProvider(private val fragment: Fragment) : (Fragment) -> View? {
    /**
     * The argument is ignored, and the result is null while no view exists.
     */
    override fun invoke(it: Fragment): View? = fragment.view

}
