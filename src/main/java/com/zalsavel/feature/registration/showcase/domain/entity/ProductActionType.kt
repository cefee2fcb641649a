/*
 * Lists product action kinds. getAction maps only OPEN_URL and SHOW_REGISTRATION to a
 * ProductAction.
 */
package com.zalsavel.feature.registration.showcase.domain.entity

enum class ProductActionType {
    OPEN_URL,
    SHOW_ADVANTAGES,
    SHOW_REGISTRATION,
    UNKNOWN;
}
