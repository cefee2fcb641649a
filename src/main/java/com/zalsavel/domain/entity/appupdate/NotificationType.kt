/*
 * Lists the four update notification kinds, with NONE included as a value.
 */
package com.zalsavel.domain.entity.appupdate

enum class NotificationType {
    SOFT,
    HARD,
    BLOCK,
    NONE
}
