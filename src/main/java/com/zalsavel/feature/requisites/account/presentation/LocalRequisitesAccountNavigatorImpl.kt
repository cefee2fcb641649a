/*
 * Carries out screen navigation on the hosting activity.
 */
package com.zalsavel.feature.requisites.account.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.library.presentation.system.shareText
import javax.inject.Inject

class LocalRequisitesAccountNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
) : LocalRequisitesAccountNavigator {

    override fun pop() {
        // Pops the top back-stack entry asynchronously; with an empty back stack nothing happens.
        activity.supportFragmentManager.popBackStack()
    }

    override fun pushShareScreen(sharedText: String) {
        activity.shareText(sharedText)
    }
}
