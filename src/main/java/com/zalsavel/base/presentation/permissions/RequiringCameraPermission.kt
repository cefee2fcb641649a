/*
 * Routes the PermissionsDispatcher camera callbacks to the implementer's permissionsManager,
 * passing Manifest.permission.CAMERA with each event.
 */
package com.zalsavel.base.presentation.permissions

import android.Manifest
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest

interface RequiringCameraPermission {

  /**
   * Supplied by the implementing class; every default method below only delegates to it.
   */
  val permissionsManager: PermissionsManager

  @OnShowRationale(Manifest.permission.CAMERA)
  fun onCameraShowRationale(request: PermissionRequest) {
    permissionsManager.onShowRationale(Manifest.permission.CAMERA, request)
  }

  @OnPermissionDenied(Manifest.permission.CAMERA)
  fun onCameraPermissionDenied() {
    permissionsManager.onPermissionDenied(Manifest.permission.CAMERA)
  }

  @OnNeverAskAgain(Manifest.permission.CAMERA)
  fun onCameraNeverAskAgain() {
    permissionsManager.onNeverAskAgain(Manifest.permission.CAMERA)
  }
}
