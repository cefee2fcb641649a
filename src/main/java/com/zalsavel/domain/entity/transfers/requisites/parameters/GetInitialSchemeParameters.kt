/*
 * Groups nullable operation, source and session ids, adding a source id beyond the other parameter
 * classes.
 */
package com.zalsavel.domain.entity.transfers.requisites.parameters

data class GetInitialSchemeParameters(
    val operationId: String?,
    val sourceId: String?,
    val sessionId: String?
)
