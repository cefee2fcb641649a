/*
 * Holds one search group: a service type id, an optional display name and the providers found
 * under it.
 */
package com.zalsavel.feature.servicesearch.presentation.entity

import com.zalsavel.domain.entity.ServiceProvider

data class ServiceSearchResult(
    val serviceTypeId: String,
    val serviceTypeName: String? = null,
    val providers: List<ServiceProvider>
)
