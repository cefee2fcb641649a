/*
 * Lists the clickable card settings items, each paired with a lowercase snake_case string
 * identifier.
 */
package com.zalsavel.feature.card.analytics

enum class ProductSettingsItemType(val eventName: String) {
    MAKE_SALARY("make_salary"),
    PRIVACY("privacy"),
    RENAME("rename"),
    LIMITS("limits"),
    NOTIFICATIONS("notifications"),
    CHANGE_PIN("change_pin"),
    REISSUE("reissue"),
    CLOSE("close"),
    BLOCK("block")
}
