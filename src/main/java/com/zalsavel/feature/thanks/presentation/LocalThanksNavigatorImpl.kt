/*
 * Handles back navigation for the thanks feature by passing the pop request to the hosting
 * activity's back-press handling.
 */
package com.zalsavel.feature.thanks.presentation

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

internal class LocalThanksNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity
) : LocalThanksNavigator {

    override fun pop() {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
    }
}
