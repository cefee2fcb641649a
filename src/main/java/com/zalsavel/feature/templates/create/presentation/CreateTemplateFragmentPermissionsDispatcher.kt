/*
 * Runs the READ_CONTACTS check before a phone is picked from contacts. If the permission is held,
 * the pick runs at once. Otherwise a pending request is stored, and either a rationale is shown or
 * the system request is made with code 0. The result of that request comes back through
 * onRequestPermissionsResult, which grants or reports the denial.
 */
@file:JvmName("CreateTemplateFragmentPermissionsDispatcher")

package com.zalsavel.feature.templates.create.presentation

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

fun CreateTemplateFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // Only code 0 is handled, the code every READ_CONTACTS request here uses.
        0 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingRequest?.grant()
            } else {
                // A denial with no rationale to show is treated as never-ask-again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
                    onReadContactsNeverAskAgain()
                } else {
                    onReadContactsPermissionDenied()
                }
            }
            // The pending request is cleared after every result, so it is granted at most once.
            pendingRequest = null
        }
    }
}

/**
 * A single file-level slot, so a newer request replaces any older one still pending.
 */
private var pendingRequest: GrantableRequest? = null

internal val permissions =
    arrayOf("android.permission.READ_CONTACTS")

fun CreateTemplateFragment.selectPhoneFromContactsListWithPermissionCheck(
    fieldCode: String
) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *permissions)) {
        selectPhoneFromContactsList(fieldCode)
    } else {

        pendingRequest =
            CreateTemplateFragmentSelectPhoneFromContactsListPermissionRequest(this, fieldCode)

        if (PermissionUtils.shouldShowRequestPermissionRationale(
                this,
                *permissions
            )
        ) {
            pendingRequest?.let {
                onReadContanstShowRationale(
                    it
                )
            }
        } else {
            requestPermissions(
                permissions, 0
            )
        }
    }
}
