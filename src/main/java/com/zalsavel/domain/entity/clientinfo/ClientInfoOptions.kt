/*
 * Fixed set of extra options a client profile can list.
 */
package com.zalsavel.domain.entity.clientinfo

enum class ClientInfoOptions {
    PREMIUM_PAGE,
    AIRBACK
}
