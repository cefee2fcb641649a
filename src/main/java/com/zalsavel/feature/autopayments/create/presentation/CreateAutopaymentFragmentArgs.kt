/*
 * Carries the create-autopayment screen's navigation arguments and converts them to and from a
 * Bundle. toBundle writes the operation id, the promo flag and the back-navigation value under
 * fixed keys, and fromBundle reads the same keys back, so a key renamed in one must be renamed in
 * the other. The operation id and promo flag are required, and the back-navigation value defaults
 * to PAYMENTS.
 */
package com.zalsavel.feature.autopayments.create.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

data class CreateAutopaymentFragmentArgs(
    val moneyOperationId: String,
    val isPromoAutopayment: Boolean,
    val backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("money_operation_id", moneyOperationId)
        result.putBoolean("is_promo_autopayment", isPromoAutopayment)
        // Writes the back-navigation value as Parcelable or Serializable, depending on which
        // interface its class implements; if it implements neither, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable("backNavigation", backNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable("backNavigation", backNavigation as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAutopaymentFragmentArgs {
            // Sets the class loader so that a Parcelable value can be unmarshalled from the
            // bundle.
            bundle.classLoader = CreateAutopaymentFragmentArgs::class.java.classLoader
            // Throws IllegalArgumentException when the key is missing or holds null.
            val moneyOperationId: String?
            if (bundle.containsKey("money_operation_id")) {
                moneyOperationId = bundle.getString("money_operation_id")
                if (moneyOperationId == null) {
                    throw IllegalArgumentException("Argument \"money_operation_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"money_operation_id\" is missing and does not have an android:defaultValue")
            }
            val promoAutopayment: Boolean
            if (bundle.containsKey("is_promo_autopayment")) {
                // getBoolean is read only after containsKey, so its false default never stands in
                // for a missing key.
                promoAutopayment = bundle.getBoolean("is_promo_autopayment")
            } else {
                throw IllegalArgumentException("Required argument \"is_promo_autopayment\" is missing and does not have an android:defaultValue")
            }
            var backNavigation: MoneyOperationResultBackNavigation
            // A missing key falls back to PAYMENTS, but a key that is present with null throws. A
            // type implementing neither interface raises UnsupportedOperationException.
            if (bundle.containsKey("backNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) ||
                    Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)
                ) {
                    backNavigation =
                        bundle.get("backNavigation") as MoneyOperationResultBackNavigation?
                            ?: throw IllegalArgumentException("Argument \"backNavigation\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        MoneyOperationResultBackNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
            }
            return CreateAutopaymentFragmentArgs(moneyOperationId, promoAutopayment, backNavigation)
        }
    }
}
