/*
 * Gates the fragment's save and send actions behind the storage-write permission. Each entry point
 * runs its action at once if granted, hands the fragment's rationale callback a request object
 * when a rationale is due, and otherwise asks the system directly. The answer returns through
 * onRequestPermissionsResult, which matches the request code and either runs the action or reports
 * never-ask-again versus plain denial. The request codes and permission arrays are shared with the
 * two request classes, so their proceed calls land in the same branch here.
 */
@file:JvmName("MoneyOperationCheckFragmentPermissionsDispatcher")

package com.zalsavel.feature.moneyoperations.check.presentation

import permissions.dispatcher.PermissionUtils

/**
 * The two codes must differ so onRequestPermissionsResult can tell save from send, even though
 * both ask for the same permission.
 */
internal const val REQUEST_SAVECHECK = 0

internal const val REQUEST_SENDCHECK = 1

internal val PERMISSION_SAVECHECK = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

internal val PERMISSION_SENDCHECK = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun MoneyOperationCheckFragment.saveCheckWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SAVECHECK)) {
        saveCheck()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this,
            *PERMISSION_SAVECHECK)) {
        onStorageShowRationale(MoneyOperationCheckFragmentSaveCheckPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_SAVECHECK, REQUEST_SAVECHECK)
    }
}

fun MoneyOperationCheckFragment.sendCheckWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SENDCHECK)) {
        sendCheck()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this,
            *PERMISSION_SENDCHECK)) {
        onStorageShowRationale(MoneyOperationCheckFragmentSendCheckPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_SENDCHECK, REQUEST_SENDCHECK)
    }
}

/**
 * This must be called from the fragment's own permission callback, and any request code other than
 * the two known ones is ignored. After a denial, a false rationale check is read as
 * never-ask-again, while true means an ordinary refusal.
 */
fun MoneyOperationCheckFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SAVECHECK -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            saveCheck()
        } else {
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                    *PERMISSION_SAVECHECK)) {
                onStorageNeverAskAgain()
            } else {
                onStoragePermissionDenied()
            }
        }
        REQUEST_SENDCHECK -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            sendCheck()
        } else {
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                    *PERMISSION_SENDCHECK)) {
                onStorageNeverAskAgain()
            } else {
                onStoragePermissionDenied()
            }
        }
    }
}
