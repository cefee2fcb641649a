/*
 * Carries out the rate-app widget's navigation by handing each call to the root navigator or to
 * the injected FragmentActivity. Chat goes through the root navigator. The app page, both dialogs
 * and the email are started from the activity, so an instance holds a reference to that activity.
 */
package com.zalsavel.feature.rateapp.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.domain.reportletter.entity.ReportLetter
import com.zalsavel.feature.rateapp.presentation.dialog.DislikeDialogListener
import com.zalsavel.feature.rateapp.presentation.dialog.LikeDialogListener
import com.zalsavel.feature.rateapp.presentation.dialog.showDislikeDialog
import com.zalsavel.feature.rateapp.presentation.dialog.showLikeDialog
import com.zalsavel.library.presentation.intent.openAppPage
import com.zalsavel.library.presentation.intent.sendEmail
import javax.inject.Inject

internal class LocalRateAppWidgetNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val rootNavigator: RootNavigator,
    private val buildConfig: GlobalBuildConfig
) : LocalRateAppWidgetNavigator {

    override fun pushChatScreen() {
        rootNavigator.pushChatScreen()
    }

    override fun pushRateApp() {
        // Opens the page for this build's applicationId, so each build variant points at its own
        // id.
        activity.openAppPage(buildConfig.applicationId)
    }

    override fun showLikeDialog(showNeverAskAgain: Boolean, listener: LikeDialogListener) {
        activity.showLikeDialog(showNeverAskAgain, listener)
    }

    override fun showDislikeDialog(showNeverAskAgain: Boolean, listener: DislikeDialogListener) {
        activity.showDislikeDialog(showNeverAskAgain, listener)
    }

    /**
     * Unpacks the letter into address, subject and text; the letter object itself is not passed
     * on.
     */
    override fun showWriteEmail(letter: ReportLetter) {
        activity.sendEmail(
            letter.address,
            letter.subject,
            letter.text
        )
    }
}
