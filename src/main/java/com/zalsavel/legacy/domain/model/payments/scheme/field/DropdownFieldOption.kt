/*
 * A serializable title/value pair. Two options are equal only when both title and value match, and
 * hashCode combines the same two strings.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

import java.io.Serializable

class DropdownFieldOption(val title: String, val value: String) : Serializable{

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is DropdownFieldOption -> false
        title != other.title -> false
        value != other.value -> false
        else -> true
    }

    override fun hashCode() = 31 * title.hashCode() + value.hashCode()
}
