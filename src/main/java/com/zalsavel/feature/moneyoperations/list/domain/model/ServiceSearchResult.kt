/*
 * Groups the service providers found for one service type, with an optional display name.
 */
package com.zalsavel.feature.moneyoperations.list.domain.model

import com.zalsavel.domain.entity.ServiceProvider

data class ServiceSearchResult(
    val serviceTypeId: String,
    val serviceTypeName: String? = null,
    val providers: List<ServiceProvider>
)
