/*
 * Event whose only payload is the description text; equal descriptions make equal events.
 */
package com.zalsavel.feature.contract.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal data class ShowRejectContractDialog(val description: String) : Event
