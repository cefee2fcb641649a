/*
 * Routes the PermissionsDispatcher READ_CONTACTS callbacks to the implementer's
 * permissionsManager, passing the permission string with each event and, for the rationale case,
 * the pending request.
 */
package com.zalsavel.base.presentation.permissions

import android.Manifest
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest

interface RequiringReadContactsPermission {

  val permissionsManager: PermissionsManager

  @OnShowRationale(Manifest.permission.READ_CONTACTS)
  fun onReadContanstShowRationale(request: PermissionRequest) {
    permissionsManager.onShowRationale(Manifest.permission.READ_CONTACTS, request)
  }

  @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
  fun onReadContactsPermissionDenied() {
    permissionsManager.onPermissionDenied(Manifest.permission.READ_CONTACTS)
  }

  /**
   * Delegates only, with no local state change.
   */
  @OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
  fun onReadContactsNeverAskAgain() {
    permissionsManager.onNeverAskAgain(Manifest.permission.READ_CONTACTS)
  }
}
