/*
 * Implements pop by delegating to the hosting activity's back handling, so leaving the screen
 * takes the same path as a system back press.
 */
package com.zalsavel.feature.invoices.managesubscriptions.presentation

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

internal class LocalManageSubscriptionsNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity
) : LocalManageSubscriptionsNavigator {

    override fun pop() {
        activity.onBackPressed()
    }
}
