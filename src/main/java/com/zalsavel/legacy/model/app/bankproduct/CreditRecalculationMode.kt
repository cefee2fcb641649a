/*
 * Maps stored integer ids to recalculation modes.
 */
package com.zalsavel.legacy.model.app.bankproduct

enum class CreditRecalculationMode(val id: Int) {
    UNSELECTED(0),
    PAYMENT(1),
    PERIOD(2);

    companion object {
        /**
         * Any id other than 1 or 2, including 0 and negatives, gives UNSELECTED.
         */
        fun getById(id: Int): CreditRecalculationMode =
            when (id) {
                1 -> PAYMENT
                2 -> PERIOD
                else -> UNSELECTED
            }
    }
}
