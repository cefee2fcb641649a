/*
 * Style kinds for advantage elements, with UNKNOWN as one of the values.
 */
package com.zalsavel.uicomponent.feature.premium.entity

enum class ElementStyleUiEntity {
    PRIMARY,
    SECONDARY,
    MEDIUM,
    ORDERED,
    UNORDERED,
    LINEAR,
    UNKNOWN
}
