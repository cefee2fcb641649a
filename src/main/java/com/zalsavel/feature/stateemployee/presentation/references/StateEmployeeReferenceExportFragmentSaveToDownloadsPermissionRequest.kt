/*
 * Holds one deferred save of a given file for the export fragment, which the permission dispatcher
 * runs once the permission is granted.
 */
package com.zalsavel.feature.stateemployee.presentation.references

import java.io.File
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class StateEmployeeReferenceExportFragmentSaveToDownloadsPermissionRequest(
    target: StateEmployeeReferenceExportFragment,
    private val file: File
) : GrantableRequest {

    /**
     * Held weakly so a waiting request does not keep a destroyed fragment alive; grant and proceed
     * then return silently.
     */
    private val weakTarget: WeakReference<StateEmployeeReferenceExportFragment> = WeakReference(target)

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.saveToDownloads(file)
    }

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(permissions, 0)
    }

    override fun cancel() {
    }
}
