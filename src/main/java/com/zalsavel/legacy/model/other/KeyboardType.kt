/*
 * Gives each keyboard input mode an integer id for the companion converter.
 */
package com.zalsavel.legacy.model.other

import com.zalsavel.legacy.model.converter.IntEnumConverter

enum class KeyboardType(override val id: Int) : IndexedEnum {
    ALL(0),
    DIGITS(1);

    companion object : IntEnumConverter<KeyboardType>(KeyboardType.values())
}
