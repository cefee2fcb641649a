/*
 * Enumerates point-of-interest kinds with fixed integer ids; the companion converter resolves an
 * id back to its constant.
 */
package com.zalsavel.legacy.model.other

import com.zalsavel.legacy.model.converter.IntEnumConverter

enum class PoiType(override val id: Int) : IndexedEnum {
    OFFICE(1),
    ATM(2),
    ATM_CASH_IN(3);

    companion object : IntEnumConverter<PoiType>(PoiType.values())
}
