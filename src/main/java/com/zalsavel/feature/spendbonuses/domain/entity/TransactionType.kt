/*
 * fromName needs the exact constant name, because valueOf throws IllegalArgumentException for any
 * other string.
 */
package com.zalsavel.feature.spendbonuses.domain.entity

enum class TransactionType {
    ALL, PURCHASE, SMS_INFO, INS, LOAN_PERCENT;

    companion object {

        fun fromName(string: String): TransactionType {
            return TransactionType.valueOf(string)
        }
    }
}
