/*
 * Two choices, NONE or LINK, for which movement method to apply to text.
 */
package com.zalsavel.design.kit.components.controls

enum class MovementMethodType {
    NONE,
    LINK
}
