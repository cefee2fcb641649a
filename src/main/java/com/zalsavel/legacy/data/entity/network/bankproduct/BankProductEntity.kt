/*
 * Holds the preferential-rate flag and the action restrictions shared by bank product entities
 * parsed from JSON, and exposes them to subclasses through protected converters.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions

/** Base [BankProduct] entity */
abstract class BankProductEntity {

    @SerializedName("preferentialRate") private val preferentialRate: Boolean = false
    @SerializedName("restrictions") private val restrictions: List<BankProductActions>? = null

    protected fun convertPreferentialRate(): Boolean = preferentialRate
    /**
     * A missing restrictions array becomes an empty list.
     */
    protected fun convertRestriction(): List<BankProductActions> = restrictions ?: emptyList()
}
