/*
 * Turns one-shot events from RateAppViewModel into UI. onEvent sends each event to a dialog, an
 * app-page launch or an email intent. Dialog buttons feed the user's choices back through
 * viewModel.actionRequested, and the view model answers with further events. The wrapped Fragment
 * must be attached when an event arrives, because requireContext and requireActivity throw
 * otherwise. ToggleRateApp is not drawn; it is forwarded as RateAppRequested, which starts the
 * flow in the view model.
 */
package com.zalsavel.feature.moneyoperations.result.presentation.rateapp

import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.library.presentation.intent.openAppPage
import com.zalsavel.library.presentation.intent.sendEmail

internal class RateAppFragmentPart(
    private val context: Fragment,
    private val viewModel: RateAppViewModel
) {
    private fun sendEmailAboutProblems(problems: ShowSendEmailAboutProblems) {
        context.sendEmail(problems.address, problems.subject, problems.message)
    }

    /**
     * The third button depends on isNeverAsk, which the view model takes from
     * isUserDismissRateRequestOnce. If true, the button sends NeverAskAgainRequested, which
     * reschedules the request half a year out. If false, it sends NotNowRequested, which only
     * resets the experience data.
     */
    private fun showDislikeDialog(isNeverAsk: Boolean) {
        createBottomSheetDialog(context.requireContext()) {
            image(R.drawable.img_alert_dislike)
            title(R.string.rate_app_dislike_dialog_title)
            description(R.string.rate_app_dislike_dialog_text)
            positiveButton(R.string.rate_app_dislike_dialog_write_email) {
                viewModel.actionRequested(RateAppAction.WriteToEmailRequested)
            }
            positiveButton(R.string.rate_app_dislike_dialog_write_chat) {
                viewModel.actionRequested(RateAppAction.WriteToChatRequested)
            }
            positiveButton(
                if (isNeverAsk) R.string.rate_app_dialog_never_ask else R.string.rate_app_dialog_not_now
            ) {
                viewModel.actionRequested(
                    if (isNeverAsk) RateAppAction.NeverAskAgainRequested else RateAppAction.NotNowRequested
                )
            }
        }.show(context.requireActivity().supportFragmentManager, "dislike_app_dialog")
    }

    /**
     * No sends DislikeRequested and yes sends LikeRequested; the view model replies with
     * ShowDislike or ShowLike, which comes back through onEvent.
     */
    private fun showDoYouLikeDialog() {
        context.createDialog {
            title(R.string.rate_app_title)
            description(R.string.rate_app_message)
            button(R.string.dialog_no) {
                viewModel.actionRequested(RateAppAction.DislikeRequested)
            }
            button(R.string.dialog_yes) {
                viewModel.actionRequested(RateAppAction.LikeRequested)
            }
        }.show(context.requireActivity().supportFragmentManager, "do_you_like_app_dialog")
    }

    /**
     * Same third-button rule as showDislikeDialog; the first button sends RateRequested, which
     * leads to a ShowRateApp event and the app page.
     */
    private fun showLikeDialog(isNeverAsk: Boolean) {
        createBottomSheetDialog(context.requireContext()) {
            image(R.drawable.img_alert_like)
            title(R.string.rate_app_like_dialog_title)
            description(R.string.rate_app_like_dialog_text)
            positiveButton(R.string.rate_app_like_dialog_rate) {
                viewModel.actionRequested(RateAppAction.RateRequested)
            }
            positiveButton(
                if (isNeverAsk) R.string.rate_app_dialog_never_ask else R.string.rate_app_dialog_not_now
            ) {
                viewModel.actionRequested(
                    if (isNeverAsk) RateAppAction.NeverAskAgainRequested else RateAppAction.NotNowRequested
                )
            }
        }.show(context.requireActivity().supportFragmentManager, "like_app_dialog")
    }

    private fun showAppPage(app: ShowRateApp) {
        context.openAppPage(app.appId)
    }

    /**
     * Here when is a statement, so an Event of any other type passes through with no effect.
     */
    fun onEvent(event: Event) {
        when (event) {
            is ToggleRateApp -> viewModel.actionRequested(RateAppAction.RateAppRequested)
            is ShowRateApp -> showAppPage(event)
            is ShowDoYouLikeApp -> showDoYouLikeDialog()
            is ShowLike -> showLikeDialog(event.isNeverAsk)
            is ShowDislike -> showDislikeDialog(event.isNeverAsk)
            is ShowSendEmailAboutProblems -> sendEmailAboutProblems(event)
        }
    }
}
