/*
 * Enum of three identification kinds: complete, simplified, or default.
 */
package com.zalsavel.domain.entity.clientinfo

enum class IdentificationType {
    COMPLETE,
    SIMPLIFIED,
    DEFAULT
}
