/*
 * Serializable colour pair stored as Int values, plus an optional bank logo URL.
 */
package com.zalsavel.legacy.model.app.bankproduct.attached

import java.io.Serializable

data class BankDesign(
    val bgColorInt: Int,
    val textColorInt: Int,
    val bankLogoUrl: String?
): Serializable
