/*
 * Pairs a nullable operation id with a nullable session id as an immutable value.
 */
package com.zalsavel.domain.entity.transfers.requisites.parameters

data class GetJkuRequisitesParameters(
    val operationId: String?,
    val sessionId: String?
)
