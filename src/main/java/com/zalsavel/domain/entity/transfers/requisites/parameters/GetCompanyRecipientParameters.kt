/*
 * Bundles a nullable operation id and session id into one value, compared by field equality.
 */
package com.zalsavel.domain.entity.transfers.requisites.parameters

data class GetCompanyRecipientParameters(
    val operationId: String?,
    val sessionId: String?
)
