/*
 * Holds a deferred contacts pick for one field so the rationale flow can continue it. proceed asks
 * for the permission again with code 0, cancel reports the denial, and grant runs the pick with
 * the stored fieldCode.
 */
package com.zalsavel.feature.templates.create.presentation

import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class CreateTemplateFragmentSelectPhoneFromContactsListPermissionRequest(
    target: CreateTemplateFragment,
    private val fieldCode: String
) :
    GrantableRequest {
    /**
     * Held weakly, so each action quietly does nothing once the fragment has been collected.
     */
    private val weakTarget: WeakReference<CreateTemplateFragment> =
        WeakReference<CreateTemplateFragment>(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(
            permissions,
            0
        )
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
