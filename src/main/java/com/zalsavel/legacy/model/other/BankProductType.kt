/*
 * Gives each kind of bank product a fixed integer id, and the companion converter is built from
 * all the constants.
 */
package com.zalsavel.legacy.model.other

import com.zalsavel.legacy.model.converter.IntEnumConverter

enum class BankProductType(override val id: Int) : IndexedEnum {
    DEBIT_CARD(1),
    CREDIT_CARD(2),
    DEPOSIT(3),
    CREDIT(4),
    ACCOUNT(5),
    METAL_ACCOUNT(6),
    /**
     * The ids are not contiguous, and no constant carries ids 7 to 10.
     */
    CORPORATE_CARD(11);

    companion object : IntEnumConverter<BankProductType>(BankProductType.values())
}
