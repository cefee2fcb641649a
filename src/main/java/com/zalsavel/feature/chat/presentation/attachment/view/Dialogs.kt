/*
 * Permission dialogs for fragments. One sends the user to the app's system settings after a
 * permanent denial. The other explains why a permission is needed and then resumes the pending
 * PermissionsDispatcher request. Both call requireContext, so the fragment must be attached.
 */
package com.zalsavel.feature.chat.presentation.attachment.view

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zalsavel.feature.chat.R
import com.zalsavel.library.presentation.intent.goToSettings
import permissions.dispatcher.PermissionRequest

internal fun Fragment.showNeverAskAgainDialog(@StringRes titleResId: Int, @StringRes descriptionResId: Int) {
    AlertDialog.Builder(requireContext())
        .setTitle(titleResId)
        .setMessage(descriptionResId)
        .setPositiveButton(R.string.permission_go_to_settings, this::onGoToSettingsClicked)
        .setNeutralButton(R.string.permission_not_now, null)
        .show()
}

/**
 * The signature matches DialogInterface.OnClickListener so it can be passed as a method reference;
 * both arguments are ignored.
 */
private fun Fragment.onGoToSettingsClicked(dialog: DialogInterface, which: Int) {
    goToSettings()
}

internal fun Fragment.showRationaleDialog(
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int,
    request: PermissionRequest
) {
    AlertDialog.Builder(requireContext())
        .setTitle(titleResId)
        .setMessage(descriptionResId)
        .setNeutralButton(R.string.permission_ok, fun(_: DialogInterface, _: Int) {
            // Calling proceed lets PermissionsDispatcher go on to the system permission prompt.
            request.proceed()
        })
        .show()
}
