/*
 * Wraps a ServiceInfo entity in a view-model Event, with no other data attached.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo

internal data class ShowServiceInfo(
    val info: ServiceInfo,
) : Event
