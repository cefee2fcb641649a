/*
 * Two kinds a Condition can be tagged with: TEXT or LINK.
 */
package com.zalsavel.entity.showcase

enum class ConditionType {
    TEXT,
    LINK
}
