/*
 * Gives each card brand a fixed integer id, starting at 0, for the companion converter.
 */
package com.zalsavel.legacy.model.other

import com.zalsavel.legacy.model.converter.IntEnumConverter

enum class BrandType(override val id: Int) : IndexedEnum {
    OPEN(0),
    AEROFLOT(1),
    TRAVEL(2),
    SMART_CARD(3),
    UTAIR(4),
    RZD(5);

    companion object : IntEnumConverter<BrandType>(BrandType.values())
}
