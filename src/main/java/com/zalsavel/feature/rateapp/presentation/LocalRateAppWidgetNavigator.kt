/*
 * Declares the navigation actions a rate-app widget calls: opening chat, opening the app's page,
 * showing a like or dislike dialog that can offer a never-ask-again choice, and composing an
 * email.
 */
package com.zalsavel.feature.rateapp.presentation

import com.zalsavel.feature.domain.reportletter.entity.ReportLetter
import com.zalsavel.feature.rateapp.presentation.dialog.DislikeDialogListener
import com.zalsavel.feature.rateapp.presentation.dialog.LikeDialogListener

public interface LocalRateAppWidgetNavigator {

    public fun pushChatScreen()

    public fun pushRateApp()

    public fun showDislikeDialog(showNeverAskAgain: Boolean, listener: DislikeDialogListener)

    public fun showLikeDialog(showNeverAskAgain: Boolean, listener: LikeDialogListener)

    public fun showWriteEmail(letter: ReportLetter)
}
