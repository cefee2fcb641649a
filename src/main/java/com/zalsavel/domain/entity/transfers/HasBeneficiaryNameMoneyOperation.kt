/*
 * Marks a money operation type that exposes a non-null beneficiary name.
 */
package com.zalsavel.domain.entity.transfers

interface HasBeneficiaryNameMoneyOperation {
    val beneficiaryName: String
}
