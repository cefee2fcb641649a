/*
 * Lets the storage rationale step resume or drop the request later: proceed asks the fragment for
 * storage permission under REQUEST_CHOOSEIMAGEFROMGALLERY, and cancel reports a denial.
 */
package com.zalsavel.feature.profile.profile.presentation

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class ProfileFragmentChooseImageFromGalleryPermissionRequest(target: ProfileFragment) :
    PermissionRequest {
    /**
     * Weak, so the fragment is not kept alive; once it is gone, both methods return without
     * acting.
     */
    private val weakTarget: WeakReference<ProfileFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(storagePermissions, REQUEST_CHOOSEIMAGEFROMGALLERY)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onStoragePermissionDenied()
    }
}
