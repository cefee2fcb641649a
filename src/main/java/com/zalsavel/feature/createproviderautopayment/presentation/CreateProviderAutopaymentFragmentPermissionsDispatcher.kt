/*
 * Routes a contact-picking request through the READ_CONTACTS runtime permission. If the permission
 * is already held, the picker opens at once for the given field code. Otherwise a pending request
 * holding that field code is saved, and either the rationale is shown or the system is asked. The
 * fragment must forward its permission result to onRequestPermissionsResult, which grants the
 * pending request or calls a denial handler and then clears it.
 */
@file:JvmName("CreateProviderAutopaymentFragmentPermissionsDispatcher")

package com.zalsavel.feature.createproviderautopayment.presentation

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal val READ_CONTACTS = arrayOf("android.permission.READ_CONTACTS")
internal const val REQUEST_READCONTANST = 0

fun CreateProviderAutopaymentFragment.selectPhoneFromContactsListWithPermissionCheck(fieldCode: String) {
    when {
        PermissionUtils.hasSelfPermissions(requireActivity(), *READ_CONTACTS) -> {
            selectPhoneFromContactsList(fieldCode)
        }
        PermissionUtils.shouldShowRequestPermissionRationale(this, *READ_CONTACTS) -> {
            pendingPermissionRequest = CreateProviderAutopaymentFragmentSelectPhoneFromContactsListPermissionRequest(this, fieldCode)
            pendingPermissionRequest?.let { onReadContanstShowRationale(it) }
        }
        else -> {
            pendingPermissionRequest = CreateProviderAutopaymentFragmentSelectPhoneFromContactsListPermissionRequest(this, fieldCode)
            requestPermissions(READ_CONTACTS, REQUEST_READCONTANST)
        }
    }
}
/**
 * This file-level variable is shared by every fragment instance and holds one request at a time,
 * so a second call before the result arrives replaces the first field code.
 */
private var pendingPermissionRequest: GrantableRequest? = null

fun CreateProviderAutopaymentFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_READCONTANST -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingPermissionRequest?.grant()
            } else {
                // After a denial, no rationale to show means the user has chosen not to be asked
                // again, so the never-ask-again handler runs instead of the plain denial handler.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *READ_CONTACTS)) {
                    onReadContactsNeverAskAgain()
                } else {
                    onReadContactsPermissionDenied()
                }
            }
            pendingPermissionRequest = null
        }
        else -> {
        }
    }
}
