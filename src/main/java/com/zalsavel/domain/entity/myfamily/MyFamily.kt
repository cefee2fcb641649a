/*
 * Gathers a family's optional admin id and name, status, members, optional shared products, total
 * bonus balance and a more-functions flag; the total is stored as given, not computed here from
 * the members' balances.
 */
package com.zalsavel.domain.entity.myfamily

data class MyFamily(
    val adminId: Long?,
    val name: String?,
    val status: FamilyStatus,
    val members: List<FamilyMember>,
    val sharedProducts: List<FamilySharedProducts>?,
    val totalBonusBalance: Double,
    val hasMoreFunctions: Boolean
)
