/*
 * Leaves the edit screen by sending a back press to the host activity.
 */
package com.zalsavel.feature.autopayments.edit.presentation

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

internal class LocalEditAutopaymentNavigator @Inject constructor(
    private val activity: FragmentActivity,
) {

    fun pop() {
        activity.onBackPressed()
    }
}
