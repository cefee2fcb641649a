/*
 * Stateless event queued by cancelTransferRequested to request the cancel confirmation dialog.
 */
package com.zalsavel.feature.moneyoperations.details.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ShowCancelOperationConfirmationDialog : Event
