/*
 * Exposes an integer id on enums whose companion is an IntEnumConverter.
 */
package com.zalsavel.legacy.model.other

interface IndexedEnum {
    val id: Int
}
