/*
 * Routes the PermissionsDispatcher READ_EXTERNAL_STORAGE callbacks to the implementer's
 * permissionsManager, passing the permission string with each event and the pending request for
 * the rationale case.
 */
package com.zalsavel.base.presentation.permissions

import android.Manifest
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest

interface RequiringReadStoragePermission {

  val permissionsManager: PermissionsManager

  /**
   * These three names and signatures match RequiringWriteStoragePermission, so a class
   * implementing both must override them, since Kotlin rejects conflicting inherited defaults.
   */
  @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
  fun onStorageShowRationale(request: PermissionRequest) {
    permissionsManager.onShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE, request)
  }

  @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
  fun onStoragePermissionDenied() {
    permissionsManager.onPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
  }

  @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
  fun onStorageNeverAskAgain() {
    permissionsManager.onNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
  }
}
