/*
 * Gives transaction directions integer ids, with NONE as 0, resolvable from an id through the
 * companion converter.
 */
package com.zalsavel.legacy.model.other

import com.zalsavel.legacy.model.converter.IntEnumConverter

enum class TransactionType(override val id: Int) : IndexedEnum {
    DISPOSAL(1),
    CHARGE(2),
    NONE(0);

    companion object : IntEnumConverter<TransactionType>(TransactionType.values())
}
