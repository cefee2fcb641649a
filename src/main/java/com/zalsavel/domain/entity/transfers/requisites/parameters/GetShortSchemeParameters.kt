/*
 * Carries nullable operation and session ids; either may be null, and nothing here checks them.
 */
package com.zalsavel.domain.entity.transfers.requisites.parameters

data class GetShortSchemeParameters(
    val operationId: String?,
    val sessionId: String?
)
