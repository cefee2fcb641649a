/*
 * Returns the constructor's fragment's view, possibly null, ignoring the Fragment passed to
 * invoke.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import android.view.View
import androidx.fragment.app.Fragment

class ViewLookupLambda(
    private val fragment: Fragment
) : (Fragment) -> View? {
    override fun invoke(fragmentOwner: Fragment): View? {
        return fragment.view
    }
}
