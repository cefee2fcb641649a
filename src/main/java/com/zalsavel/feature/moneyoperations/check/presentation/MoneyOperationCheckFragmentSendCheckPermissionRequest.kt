/*
 * Lets the rationale UI resume the send-check permission request under the send code, or report
 * denial. It holds the fragment weakly, so both calls do nothing once it is gone.
 */
package com.zalsavel.feature.moneyoperations.check.presentation

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class MoneyOperationCheckFragmentSendCheckPermissionRequest(target: MoneyOperationCheckFragment) : PermissionRequest {
    private val weakTarget: WeakReference<MoneyOperationCheckFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_SENDCHECK, REQUEST_SENDCHECK)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onStoragePermissionDenied()
    }
}
