/*
 * Models an ATM as a bank point, overriding the shared point fields and adding a title, bank,
 * partner flag, optional working mode and services.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

data class Atm(
    override val id: String,
    override val rdmId: Int?,
    override val address: BankAddress,
    override val subwayStation: SubwayStation?,
    override val subwayLine: SubwayLine?,
    override val imageUrl: String?,
    val title: String,
    val subtitle: String?,
    val bank: AtmBank,
    val isPartnerAtm: Boolean,
    val workingMode: AtmWorkingMode?,
    val services: AtmServices
) : BankPoint()
