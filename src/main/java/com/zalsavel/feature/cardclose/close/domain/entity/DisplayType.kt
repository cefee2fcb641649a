/*
 * Enumerates the two display styles, SIMPLE and COMPLEX, that a condition may use.
 */
package com.zalsavel.feature.cardclose.close.domain.entity

enum class DisplayType {
    SIMPLE, COMPLEX
}
