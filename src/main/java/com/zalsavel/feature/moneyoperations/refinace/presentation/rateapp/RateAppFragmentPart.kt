/*
 * Turns events from RateAppViewModel into screen effects and turns the user's taps back into
 * RateAppAction values for the same view model. onEvent is the single entry point: it opens a
 * dialog, the email composer or the app page, or hands a request straight back. Each dialog button
 * only reports an action, and the view model decides what happens next. All dialogs and intents go
 * through the fragment given at construction, so that fragment must be attached when events
 * arrive.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp

import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.library.presentation.intent.openAppPage
import com.zalsavel.library.presentation.intent.sendEmail

class RateAppFragmentPart(
    private val context: Fragment,
    private val viewModel: RateAppViewModel,
) {
    /**
     * Events of any type not listed here match no branch and are ignored, so a fragment can pass
     * every view-model event to this method.
     */
    fun onEvent(event: Event) {
        when (event) {
            is ToggleRateApp -> viewModel.actionRequested(RateAppAction.RateAppRequested)
            is ShowRateApp -> openAppPage(event)
            is ShowDoYouLikeApp -> showDoYouLikeDialog()
            is ShowLike -> showLikeDialog(event.isNeverAsk)
            is ShowDislike -> showDislikeDialog(event.isNeverAsk)
            is ShowSendEmailAboutProblems -> sendEmailAboutProblems(event)
        }
    }

    private fun sendEmailAboutProblems(problems: ShowSendEmailAboutProblems) {
        // The address, subject and message all come from the event, so the view model decides the
        // recipient and the text.
        context.sendEmail(problems.address, problems.subject, problems.message)
    }

    /**
     * The isNeverAsk flag sets both the label and the action of the third button, so the two
     * always match.
     */
    private fun showDislikeDialog(isNeverAsk: Boolean) {
        // The sheet is shown on the activity's fragment manager under a fixed tag, and
        // requireActivity throws if the fragment is not attached at that moment.
        context.createBottomSheetDialog {
            image(R.drawable.img_alert_dislike)
            title(R.string.rate_app_dislike_dialog_title)
            description(R.string.rate_app_dislike_dialog_text)
            positiveButton(
                text = R.string.rate_app_dislike_dialog_write_email,
            ) {
                viewModel.actionRequested(RateAppAction.WriteToEmailRequested)
            }
            positiveButton(
                text = R.string.rate_app_dislike_dialog_write_chat,
            ) {
                viewModel.actionRequested(RateAppAction.WriteToChatRequested)
            }
            positiveButton(
                text = when {
                    isNeverAsk -> R.string.rate_app_dialog_never_ask
                    else -> R.string.rate_app_dialog_not_now
                },
            ) {
                // This is evaluated on tap from the same flag as the label above, so change both
                // together or the button will say one thing and send another.
                val action = when {
                    isNeverAsk -> RateAppAction.NeverAskAgainRequested
                    else -> RateAppAction.NotNowRequested
                }
                viewModel.actionRequested(action)
            }
        }.show(context.requireActivity().supportFragmentManager, "dislike_app_dialog")
    }

    /**
     * This is the only plain two-button dialog rather than a bottom sheet: No reports
     * DislikeRequested and Yes reports LikeRequested.
     */
    private fun showDoYouLikeDialog() {
        context.createDialog {
            title(R.string.rate_app_title)
            description(R.string.rate_app_message)
            button(
                text = R.string.dialog_no,
            ) {
                viewModel.actionRequested(RateAppAction.DislikeRequested)
            }
            button(
                text = R.string.dialog_yes,
            ) {
                viewModel.actionRequested(RateAppAction.LikeRequested)
            }
        }.show(context.requireActivity().supportFragmentManager, "do_you_like_app_dialog")
    }

    /**
     * This mirrors the dislike sheet, with a single rate button in place of the email and chat
     * options, and the same isNeverAsk rule for the closing button.
     */
    private fun showLikeDialog(isNeverAsk: Boolean) {
        context.createBottomSheetDialog {
            image(R.drawable.img_alert_like)
            title(R.string.rate_app_like_dialog_title)
            description(R.string.rate_app_like_dialog_text)
            positiveButton(
                text = R.string.rate_app_like_dialog_rate,
            ) {
                viewModel.actionRequested(RateAppAction.RateRequested)
            }
            positiveButton(
                text = when {
                    isNeverAsk -> R.string.rate_app_dialog_never_ask
                    else -> R.string.rate_app_dialog_not_now
                },
            ) {
                val action = when {
                    isNeverAsk -> RateAppAction.NeverAskAgainRequested
                    else -> RateAppAction.NotNowRequested
                }
                viewModel.actionRequested(action)
            }
        }.show(context.requireActivity().supportFragmentManager, "like_app_dialog")
    }

    /**
     * Only the event's appId is used, and it is passed to the library openAppPage extension on the
     * fragment.
     */
    private fun openAppPage(app: ShowRateApp) {
        context.openAppPage(app.appId)
    }
}
