/*
 * Declares the user-driven callbacks of the requisites transfer screen, grouped as general
 * actions, funding source, NDS and KPP dropdowns, and field edits or focus loss.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.transfers.nds.NdsRate

interface RequisitesTransferCommonActionsReceiver {
  fun actionRequested()
  fun retryRequested()
  fun commissionConfirmed()
  fun reloadCommissionRequested()
  fun operationFieldsRequested(idDigital: String)
  fun serviceInfoRequested()

  fun sourceToggled()
  fun sourceSelected(sourceId: String)
  fun sourceReloadRequested()

  fun ndsToggled()
  fun ndsSelected(value: NdsRate)
  fun kppToggled()
  fun kppSelected(value: String)

  /**
   * Text-field callbacks pass the current text with an isFilled flag, while the amount callbacks
   * take a Long.
   */
  fun accountNumberChanged(value: String, isFilled: Boolean)
  fun bicChanged(value: String, isFilled: Boolean)
  fun purposeChanged(value: String, isFilled: Boolean)
  fun amountChanged(value: Long)
  fun amountIncreased(value: Long)

  fun innChanged(value: String, isFilled: Boolean)
  fun kppChanged(value: String, isFilled: Boolean)

  fun beneficiaryNameChanged(value: String, isFilled: Boolean)
  fun beneficiaryNameUnfocused()
  fun innUnfocused()
}
