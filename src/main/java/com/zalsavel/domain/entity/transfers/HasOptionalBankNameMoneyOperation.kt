/*
 * Marks a money operation type whose bank name may be null.
 */
package com.zalsavel.domain.entity.transfers

interface HasOptionalBankNameMoneyOperation {
    val bankName: String?
}
