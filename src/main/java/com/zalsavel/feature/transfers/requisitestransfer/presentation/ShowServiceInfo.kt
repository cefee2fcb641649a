/*
 * Wraps a ServiceInfo value in a data class that implements Event.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo

data class ShowServiceInfo(val info: ServiceInfo) : Event
