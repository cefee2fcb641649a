/*
 * Direction of an invite: to the client or from the client.
 */
package com.zalsavel.feature.myfamily.domain.entity

enum class InviteType {
    TO_CLIENT,
    FROM_CLIENT
}
