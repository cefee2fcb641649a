/*
 * Carries the showcase screen's navigation arguments, a card type and an optional location string,
 * to and from a Bundle under the keys card_type and virtual_salary_order_location. toBundle writes
 * both values, and fromBundle reads them back, falling back to the same defaults as the
 * constructor when a key is absent.
 */
package com.zalsavel.feature.cardorderv2.showcase.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zalsavel.app.cardorder.ShowcaseCardType

import java.io.Serializable

data class CardShowcaseFragmentArgs(
    val cardType: ShowcaseCardType = ShowcaseCardType.NO_CARD,
    val virtualSalaryOrderLocation: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The card type is stored as Parcelable if its class allows it, else as Serializable; if
        // it is neither, the key is not written at all and fromBundle later yields NO_CARD.
        if (Parcelable::class.java.isAssignableFrom(ShowcaseCardType::class.java)) {
            result.putParcelable("card_type", this.cardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShowcaseCardType::class.java)) {
            result.putSerializable("card_type", this.cardType as Serializable)
        }
        result.putString("virtual_salary_order_location", this.virtualSalaryOrderLocation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardShowcaseFragmentArgs {
            // Points the bundle at this class's loader so that app-defined types stored in it can
            // be read back.
            bundle.classLoader = CardShowcaseFragmentArgs::class.java.classLoader
            val __cardType : ShowcaseCardType?
            if (bundle.containsKey("card_type")) {
                if (Parcelable::class.java.isAssignableFrom(ShowcaseCardType::class.java) || Serializable::class.java.isAssignableFrom(ShowcaseCardType::class.java)) {
                    // A key that is present but holds null is rejected rather than replaced by the
                    // default, unlike a key that is missing.
                    __cardType = bundle.get("card_type") as ShowcaseCardType?
                    if (__cardType == null) {
                        throw IllegalArgumentException("Argument \"card_type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ShowcaseCardType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __cardType = ShowcaseCardType.NO_CARD
            }
            val __virtualSalaryOrderLocation : String?
            if (bundle.containsKey("virtual_salary_order_location")) {
                __virtualSalaryOrderLocation = bundle.getString("virtual_salary_order_location")
            } else {
                __virtualSalaryOrderLocation = null
            }
            return CardShowcaseFragmentArgs(__cardType, __virtualSalaryOrderLocation)
        }
    }
}
