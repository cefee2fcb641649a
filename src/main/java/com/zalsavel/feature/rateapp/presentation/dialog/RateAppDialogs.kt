/*
 * Builds and shows the like and dislike bottom sheets on a FragmentActivity, wiring each button to
 * the matching listener method. The neverAsk flag picks the dismiss button's label and is passed
 * back unchanged to onDismiss.
 */
package com.zalsavel.feature.rateapp.presentation.dialog

import androidx.fragment.app.FragmentActivity
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.feature.rateapp.R

fun FragmentActivity.showDislikeDialog(
    neverAsk: Boolean,
    listener: DislikeDialogListener
) {
    // Shown in supportFragmentManager under its own tag, separate from the like dialog's tag.
    createBottomSheetDialog(this) {
        image(R.drawable.img_alert_dislike)
        title(R.string.rate_app_dislike_dialog_title)
        description(R.string.rate_app_dislike_dialog_text)
        // All buttons here are positive buttons; email and chat call the listener directly.
        positiveButton(R.string.rate_app_dislike_dialog_write_email, action = listener::onWriteEmail)
        positiveButton(R.string.rate_app_dislike_dialog_write_chat, action = listener::onWriteChat)
        // Example: neverAsk true shows the never-ask text and calls onDismiss(true); false shows
        // not-now and calls onDismiss(false).
        positiveButton(
            if (neverAsk) R.string.rate_app_dialog_never_ask else R.string.rate_app_dialog_not_now,
            action = { listener.onDismiss(neverAsk) }
        )
    }.show(supportFragmentManager, "rate_app_dislike_dialog")
}

fun FragmentActivity.showLikeDialog(
    neverAsk: Boolean,
    listener: LikeDialogListener
) {
    createBottomSheetDialog(this) {
        image(R.drawable.img_alert_like)
        title(R.string.rate_app_like_dialog_title)
        description(R.string.rate_app_like_dialog_text)
        positiveButton(R.string.rate_app_like_dialog_rate, action = listener::onRate)
        // Same dismiss handling as the dislike dialog: both the label and the flag sent to
        // onDismiss follow neverAsk.
        positiveButton(
            if (neverAsk) R.string.rate_app_dialog_never_ask else R.string.rate_app_dialog_not_now,
            action = { listener.onDismiss(neverAsk) }
        )
    }.show(supportFragmentManager, "rate_app_like_dialog")
}
