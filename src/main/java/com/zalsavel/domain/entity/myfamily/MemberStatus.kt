/*
 * Gives member states: active, or waiting for deletion.
 */
package com.zalsavel.domain.entity.myfamily

enum class MemberStatus {
    ACTIVE, WAIT_FOR_DELETE
}
