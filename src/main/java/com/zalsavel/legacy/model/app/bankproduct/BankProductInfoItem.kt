/*
 * Pairs a string-resource label with the text shown for it in a product's info list.
 */
package com.zalsavel.legacy.model.app.bankproduct

import androidx.annotation.StringRes
import java.io.Serializable

data class BankProductInfoItem(
        @StringRes val titleRes: Int,
        val value: String
) : Serializable
