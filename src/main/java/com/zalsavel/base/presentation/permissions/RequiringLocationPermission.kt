/*
 * Forwards the fine-location denial and never-ask-again callbacks to the implementer's
 * permissionsManager, tagged with ACCESS_FINE_LOCATION.
 */
package com.zalsavel.base.presentation.permissions

import android.Manifest
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied

interface RequiringLocationPermission {

  val permissionsManager: PermissionsManager

  /**
   * No rationale callback is declared here, so only these two events reach the manager.
   */
  @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
  fun onLocationPermissionDenied() {
    permissionsManager.onPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
  }

  @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
  fun onLocationNeverAskAgain() {
    permissionsManager.onNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
  }
}
