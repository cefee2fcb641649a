/*
 * Lists the two card kinds, each with a lowercase text code.
 */
package com.zalsavel.entity.showcase

enum class AvailableCardType {
    DEBIT,
    CREDIT;

    /**
     * Built from the constant's name, so DEBIT yields "debit".
     */
    val code: String
        get() = this.name.lowercase()
}
