/*
 * Passed along with the rationale: proceed asks for the permissions again, and cancel reports a
 * denial to the fragment.
 */
package com.zalsavel.feature.contacts.phoneinput.presentation

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ContactsPhoneInputFragmentGetContactsPermissionRequest(
    target: ContactsPhoneInputFragment
) : PermissionRequest {
    /**
     * Weak, so a pending request does not keep the fragment alive. If the fragment is gone, both
     * calls simply return.
     */
    private val weakTarget: WeakReference<ContactsPhoneInputFragment> = WeakReference(target)

    override fun cancel() {
        val target = this.weakTarget.get() ?: return
        target.onReadContactsPermissionDenied()
    }

    override fun proceed() {
        val target = this.weakTarget.get() ?: return
        // The result comes back through the fragment's onRequestPermissionsResult.
        target.requestPermissions(contactsPermissions, 0)
    }
}
