/*
 * Lets the rationale UI resume the save-check permission request under the save code, or report
 * denial. It holds the fragment weakly, so both calls do nothing once it is gone.
 */
package com.zalsavel.feature.moneyoperations.check.presentation

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class MoneyOperationCheckFragmentSaveCheckPermissionRequest(target: MoneyOperationCheckFragment) : PermissionRequest {
    private val weakTarget: WeakReference<MoneyOperationCheckFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_SAVECHECK, REQUEST_SAVECHECK)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onStoragePermissionDenied()
    }
}
