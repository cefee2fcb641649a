/*
 * Event the view model queues when the contract download fails or returns a missing file.
 */
package com.zalsavel.feature.offers.refinance.contract.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal object ErrorContract : Event
