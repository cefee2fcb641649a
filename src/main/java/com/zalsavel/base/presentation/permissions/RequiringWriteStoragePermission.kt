/*
 * Routes the PermissionsDispatcher WRITE_EXTERNAL_STORAGE callbacks to the implementer's
 * permissionsManager, passing the permission string with each event and the pending request for
 * the rationale case.
 */
package com.zalsavel.base.presentation.permissions

import android.Manifest
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest

interface RequiringWriteStoragePermission {

  val permissionsManager: PermissionsManager

  /**
   * Names and signatures match RequiringReadStoragePermission, so implementing both forces an
   * override that decides which permission string reaches the manager.
   */
  @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  fun onStorageShowRationale(request: PermissionRequest) {
    permissionsManager.onShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, request)
  }

  @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  fun onStoragePermissionDenied() {
    permissionsManager.onPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  }

  @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  fun onStorageNeverAskAgain() {
    permissionsManager.onNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  }
}
