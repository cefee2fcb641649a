/*
 * Lists two offer statuses, a deleted one and a long-accepted one.
 */
package com.zalsavel.feature.offers.details.data.request

enum class Status {
    DELETED,
    LONG_ACCEPTED
}
