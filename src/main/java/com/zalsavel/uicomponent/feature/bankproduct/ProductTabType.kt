/*
 * Tab kinds, each paired with a fixed index: INFO is 0 and SETTING is 1.
 */
package com.zalsavel.uicomponent.feature.bankproduct

enum class ProductTabType(val index: Int) {
    INFO(0),
    SETTING(1)
}
