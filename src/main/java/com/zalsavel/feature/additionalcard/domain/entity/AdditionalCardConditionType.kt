package com.zalsavel.feature.additionalcard.domain.entity

/**
 * A when expression over this enum must handle both TEXT and LINK.
 */
internal enum class AdditionalCardConditionType {
    TEXT,
    LINK
}
