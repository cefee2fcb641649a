/*
 * Builds the navigation action from the contract list to a single contract. It packs the contract
 * id and the bottom-navigation flag into the destination's argument bundle.
 */
package com.zalsavel.feature.contract.list.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.contract.R

/**
 * The private constructor leaves pushContract in the companion as the only entry point.
 */
public class ContractListFragmentDirections private constructor() {
    private data class PushContract(
        private val contractId: String,
        private val showBottomNavigation: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.push_contract

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("contractId", this.contractId)
            // This is the same key ContractListFragmentArgs reads, so both sides must keep it
            // identical.
            result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
            return result
        }
    }

    public companion object {
        public fun pushContract(contractId: String, showBottomNavigation: Boolean = true): NavDirections
                = PushContract(contractId, showBottomNavigation)
    }
}
