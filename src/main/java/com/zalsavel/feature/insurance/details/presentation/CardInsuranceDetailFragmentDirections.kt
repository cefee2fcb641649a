/*
 * Supplies the navigation actions that leave the insurance detail screen after an activation or
 * deactivation attempt. Callers use the two companion factories, which return private data classes
 * typed only as NavDirections. Each one pairs an action id from R with a Bundle of its arguments.
 */
package com.zalsavel.feature.insurance.details.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.insurance.R

class CardInsuranceDetailFragmentDirections private constructor() {
    /**
     * Carries the failure details, including the contract id and the error code and text, to the
     * error destination.
     */
    private data class ToggleInsuranceError(
        private val insuranceCode: String,
        private val contractId: String,
        private val isActivation: Boolean,
        private val errorCode: String,
        private val errorText: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toggleInsuranceError

        /**
         * A new Bundle is built on each call; isActivation is stored as a boolean and the other
         * fields as strings, under keys matching their names.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("insuranceCode", this.insuranceCode)
                result.putString("contractId", this.contractId)
                result.putBoolean("isActivation", this.isActivation)
                result.putString("errorCode", this.errorCode)
                result.putString("errorText", this.errorText)
                return result
            }
    }

    /**
     * Carries the title and description for the success destination, together with the insurance
     * code and the isActivation flag.
     */
    private data class ToggleInsuranceSuccess(
        private val title: String,
        private val description: String,
        private val insuranceCode: String,
        private val isActivation: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toggleInsuranceSuccess

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("description", this.description)
                result.putString("insuranceCode", this.insuranceCode)
                result.putBoolean("isActivation", this.isActivation)
                return result
            }
    }

    companion object {
        fun toggleInsuranceError(
            insuranceCode: String,
            contractId: String,
            isActivation: Boolean,
            errorCode: String,
            errorText: String
        ): NavDirections = ToggleInsuranceError(insuranceCode, contractId, isActivation,
                errorCode, errorText)

        fun toggleInsuranceSuccess(
            title: String,
            description: String,
            insuranceCode: String,
            isActivation: Boolean
        ): NavDirections = ToggleInsuranceSuccess(title, description, insuranceCode,
                isActivation)
    }
}
