/*
 * Gates contact loading behind the READ_CONTACTS runtime permission.
 * getContactsWithPermissionCheck calls getContacts when granted, otherwise shows a rationale or
 * requests the permission with request code 0. onRequestPermissionsResult handles only that code,
 * loading contacts on a grant or reporting the denial.
 */
@file:JvmName("ContactsPhoneInputFragmentPermissionsDispatcher")

package com.zalsavel.feature.contacts.phoneinput.presentation

import permissions.dispatcher.PermissionUtils

internal val contactsPermissions = arrayOf("android.permission.READ_CONTACTS")

fun ContactsPhoneInputFragment.getContactsWithPermissionCheck() {
    val it = requireActivity()
    if (PermissionUtils.hasSelfPermissions(it, *contactsPermissions)) {
        this.getContacts()
        return
    }
    if (PermissionUtils.shouldShowRequestPermissionRationale(this, *contactsPermissions)) {
        this.onReadContanstShowRationale(ContactsPhoneInputFragmentGetContactsPermissionRequest(this))
    } else {
        requestPermissions(contactsPermissions, 0)
    }
}

fun ContactsPhoneInputFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode != 0) {
        return
    }
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        this.getContacts()
        return
    }
    // After a denial, no rationale means the user chose not to be asked again.
    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *contactsPermissions)) {
        this.onReadContactsNeverAskAgain()
    } else {
        this.onReadContactsPermissionDenied()
    }
}
