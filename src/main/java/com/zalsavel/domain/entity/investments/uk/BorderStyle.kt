/*
 * Two-value enumeration, SOLID or DASHED, naming a border drawing style.
 */
package com.zalsavel.domain.entity.investments.uk

enum class BorderStyle {
    SOLID,
    DASHED
}
