/*
 * Keeps the field code of a deferred contacts request and acts on the fragment once the permission
 * decision is known. The fragment is held weakly so that this request does not keep it alive, and
 * each callback silently does nothing if the fragment has been collected.
 */
package com.zalsavel.feature.createproviderautopayment.presentation

import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class CreateProviderAutopaymentFragmentSelectPhoneFromContactsListPermissionRequest(
    target: CreateProviderAutopaymentFragment,
    private val fieldCode: String
) : GrantableRequest {
    private val weakTarget: WeakReference<CreateProviderAutopaymentFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(READ_CONTACTS, REQUEST_READCONTANST)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onReadContactsPermissionDenied()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.selectPhoneFromContactsList(fieldCode)
    }
}
