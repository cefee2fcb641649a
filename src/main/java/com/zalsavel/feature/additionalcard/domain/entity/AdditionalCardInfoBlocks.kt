/*
 * Groups the condition list, the field list and an optional message.
 */
package com.zalsavel.feature.additionalcard.domain.entity

data class AdditionalCardInfoBlocks(
    val conditions: List<AdditionalCardCondition>,
    val fields: List<AdditionalCardField>,
    val message: String?
)
