/*
 * Builds the NavDirections for the navigation actions that leave the credit form screen. Each
 * companion function returns either an ActionOnlyNavDirections with no arguments or a private data
 * class. That class holds its values and writes them into a fresh Bundle each time getArguments is
 * called. The private constructor means callers use only the companion functions.
 */
package com.zalsavel.feature.offers.form.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

class CreditFormFragmentDirections private constructor() {
    /**
     * Writes offerId, isCard and amountLimit under the same keys CreditFormFragmentArgs reads,
     * plus finalPageNumber as an Int.
     */
    private data class SendCreditForm(
        private val offerId: String,
        private val isCard: Boolean,
        private val finalPageNumber: Int,
        private val amountLimit: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.send_credit_form

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("offerId", this.offerId)
            result.putBoolean("isCard", this.isCard)
            result.putInt("finalPageNumber", this.finalPageNumber)
            result.putLong("amountLimit", this.amountLimit)
            return result
        }
    }


    /**
     * fieldValue may be null and is then put into the bundle as a null string. Because this is a
     * data class, two directions built with equal values compare equal.
     */
    private data class OrganizationForm(
        private val fieldId: Int,
        private val fieldTitle: String,
        private val fieldValue: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.organization_form

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("fieldId", this.fieldId)
            result.putString("fieldTitle", this.fieldTitle)
            result.putString("fieldValue", this.fieldValue)
            return result
        }
    }


    /**
     * Same argument shape and keys as OrganizationForm; only the action id differs.
     */
    private data class AddressForm(
        private val fieldId: Int,
        private val fieldTitle: String,
        private val fieldValue: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.address_form

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("fieldId", this.fieldId)
            result.putString("fieldTitle", this.fieldTitle)
            result.putString("fieldValue", this.fieldValue)
            return result
        }
    }

    companion object {
        /**
         * Navigates by action id alone, with an empty argument set.
         */
        fun fieldDictionary(): NavDirections = ActionOnlyNavDirections(R.id.field_dictionary)

        fun sendCreditForm(
            offerId: String,
            isCard: Boolean,
            finalPageNumber: Int,
            amountLimit: Long
        ): NavDirections = SendCreditForm(offerId, isCard, finalPageNumber, amountLimit)

        fun offerProductsAction(): NavDirections = ActionOnlyNavDirections(R.id.offer_products_action)

        fun organizationForm(
            fieldId: Int,
            fieldTitle: String,
            fieldValue: String?
        ): NavDirections = OrganizationForm(fieldId, fieldTitle, fieldValue)

        fun addressForm(
            fieldId: Int,
            fieldTitle: String,
            fieldValue: String?
        ): NavDirections = AddressForm(fieldId, fieldTitle, fieldValue)
    }
}
