/*
 * Holds one bank office as an immutable value: it extends BankPoint by overriding its id, address,
 * subway and image members, and adds office-only fields.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

/**
 * As a data class, equals, hashCode and copy use all fifteen constructor fields, including
 * isOpened and the nested services and working mode.
 */
data class Office(
    override val id: String,
    override val rdmId: Int?,
    override val address: BankAddress,
    override val subwayStation: SubwayStation?,
    override val subwayLine: SubwayLine?,
    override val imageUrl: String?,
    val ehdId: Int?,
    val code: String,
    val bankGroupId: Int,
    val legalName: String?,
    val workingMode: OfficeWorkingMode,
    val phone: String?,
    val additionalInfo: String?,
    val services: OfficeServices,
    val isOpened: Boolean
) : BankPoint()
