/*
 * Lists the two kinds a condition's conditionType can hold.
 */
package com.zalsavel.feature.additionalcard.domain.entity

enum class AdditionalCardConditionType {
    TEXT,
    LINK
}
