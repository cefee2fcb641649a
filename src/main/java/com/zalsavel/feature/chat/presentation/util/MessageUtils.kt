/*
 * Shows a fragment's two permission dialogs. One appears after a permanent denial and can open
 * settings. The other is a rationale dialog whose only button continues the pending
 * PermissionRequest. Each dialog goes into the child fragment manager, tagged with the permission
 * name and a suffix for its kind.
 */
package com.zalsavel.feature.chat.presentation.util

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.R
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.library.presentation.intent.goToSettings
import permissions.dispatcher.PermissionRequest

fun Fragment.showNeverAskAgainDialog(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    permissionName: String
) {
    createDialog {
        title(titleRes)
        description(descriptionRes)
        verticalButtonsOrientation()
        button(R.string.permission_go_to_settings) {
            // The label makes the fragment, not the lambda's receiver, call goToSettings.
            this@showNeverAskAgainDialog.goToSettings()
        }
        button(R.string.permission_not_now)
    }.show(childFragmentManager, permissionName + "_never_ask_dialog")
}

fun Fragment.showRationaleDialog(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    request: PermissionRequest,
    permissionName: String
) {
    createDialog {
        title(titleRes)
        description(descriptionRes)
        // This is the rationale dialog's only button, and it resumes the pending request.
        button(R.string.permission_ok) {
            request.proceed()
        }
    }.show(childFragmentManager, permissionName + "_rationale_dialog")
}
