/*
 * Holds one pending save of a file to downloads until permission is granted. It refers to the
 * fragment only weakly, so the request does not keep it reachable.
 */
package com.zalsavel.feature.statement.presentation.export

import java.io.File
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class StatementExportFragmentSaveToDownloadsPermissionRequest(target: StatementExportFragment,
    private val file: File) : GrantableRequest {

  private val weakTarget: WeakReference<StatementExportFragment> = WeakReference(target)

  override fun proceed() {
    val target: StatementExportFragment = weakTarget.get() ?: return
    target.requestPermissions(storagePermissions, 0)
  }

  override fun cancel() {
  }

  override fun grant() {
    // Skips the save when the fragment has already been collected.
    val target: StatementExportFragment = weakTarget.get() ?: return
    target.saveToDownloads(file)
  }
}
