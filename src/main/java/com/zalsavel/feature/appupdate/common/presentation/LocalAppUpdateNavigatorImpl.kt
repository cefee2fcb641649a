/*
 * Implements update navigation through the hosting activity. The app page is opened for this
 * build's application id, and going back uses the navigation controller.
 */
package com.zalsavel.feature.appupdate.common.presentation

import android.app.Activity
import androidx.navigation.NavController
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.library.presentation.intent.openAppPage
import toothpick.Lazy
import javax.inject.Inject

class LocalAppUpdateNavigatorImpl @Inject constructor(
        private val activity: Activity,
        private val navController: Lazy<NavController>,
        private val buildConfig: GlobalBuildConfig
) : LocalAppUpdateNavigator {

    override fun openAppPage() {
        activity.openAppPage(buildConfig.applicationId)
    }

    override fun pop() {
        // The controller is resolved through Lazy when pop runs, so constructing this navigator
        // does not require it.
        navController.get().navigateUp()
    }
}
