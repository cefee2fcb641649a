/*
 * Holds a nullable operation id and session id; data-class equals, hashCode and copy apply.
 */
package com.zalsavel.domain.entity.transfers.requisites.parameters

data class GetCompanySchemeParameters(
    val operationId: String?,
    val sessionId: String?
)
