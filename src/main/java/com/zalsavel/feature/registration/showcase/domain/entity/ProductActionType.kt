package com.zalsavel.feature.registration.showcase.domain.entity

internal enum class ProductActionType {
    OPEN_URL,
    SHOW_ADVANTAGES,
    SHOW_REGISTRATION,
    /**
     * getAction maps UNKNOWN, like SHOW_ADVANTAGES, to no action.
     */
    UNKNOWN;
}
