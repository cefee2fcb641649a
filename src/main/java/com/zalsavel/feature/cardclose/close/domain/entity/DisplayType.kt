package com.zalsavel.feature.cardclose.close.domain.entity

/**
 * With only two values, an exhaustive `when` needs just these branches.
 */
internal enum class DisplayType {
    SIMPLE, COMPLEX
}
