/*
 * Carries the id of the one money operation whose details a request should load.
 */
package com.zalsavel.feature.moneyoperations.details.domain.entity

data class GetOperationParameters(val id: String)
