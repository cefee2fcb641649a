/*
 * SELECT is the only field type this enum declares.
 */
package com.zalsavel.feature.additionalcard.domain.entity

enum class AdditionalCardFieldType {
    SELECT
}
