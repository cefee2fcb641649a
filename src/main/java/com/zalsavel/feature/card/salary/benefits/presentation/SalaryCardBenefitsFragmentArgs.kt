/*
 * Carries the nullable cardId navigation argument in and out of a Bundle: toBundle writes it, and
 * fromBundle rebuilds the args from it.
 */
package com.zalsavel.feature.card.salary.benefits.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class SalaryCardBenefitsFragmentArgs(
    val cardId: String?,
) : NavArgs {
    @Suppress("DuplicatedCode")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardId", this.cardId)

        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DuplicatedCode")
        fun fromBundle(bundle: Bundle): SalaryCardBenefitsFragmentArgs {
            bundle.classLoader = SalaryCardBenefitsFragmentArgs::class.java.classLoader

            // The key must be present, but its value may be null, so containsKey tells a missing
            // argument apart from a stored null.
            if (!bundle.containsKey("cardId")) {
                throw IllegalArgumentException(
                    "Required argument \"cardId\" is missing " +
                        "and does not have an android:defaultValue"
                )
            }

            return SalaryCardBenefitsFragmentArgs(
                bundle.getString("cardId")
            )
        }
    }
}
