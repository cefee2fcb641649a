/*
 * Holds two optional questionnaire texts; either may be null.
 */
package com.zalsavel.domain.entity.investments.broker

data class BrokerQuestionnaire(
    val description: String?,
    val additionalDescription: String?
)
