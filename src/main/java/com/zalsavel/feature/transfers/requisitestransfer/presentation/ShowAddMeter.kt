/*
 * Singleton event with no data, signalling that adding a meter should be shown.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ShowAddMeter : Event
