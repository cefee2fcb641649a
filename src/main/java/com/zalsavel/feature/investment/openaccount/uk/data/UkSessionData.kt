/*
 * Session values for the UK flow: every scalar is nullable, but the questionnaire list is not.
 */
package com.zalsavel.feature.investment.openaccount.uk.data

data class UkSessionData(
    val productId: Int?,
    val strategyName: String?,
    val specName: String?,
    val email: String?,
    val questionnaire: List<UkSessionQuestionnaire>,
)
