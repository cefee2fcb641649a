/*
 * Builds the navigation action from the code-scan screen to service selection. It pairs the
 * choose_service action id with a Bundle that uses the same key strings as CodeScanFragmentArgs.
 */
package com.zalsavel.feature.codescan.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.codescan.R
import java.io.Serializable

class CodeScanFragmentDirections private constructor() {
    private data class ChooseService(
        private val sourceId: String?,
        private val backNavigation: MoneyOperationResultBackNavigation
    ) : NavDirections {

        override fun getActionId() = R.id.choose_service

        override fun getArguments() = Bundle().apply {
            putString("source_id", sourceId)
            // backNavigation is stored as Parcelable or Serializable depending on what its type
            // implements, and it is omitted if it implements neither.
            if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                putParcelable("backNavigation", backNavigation as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                putSerializable("backNavigation", backNavigation as Serializable?)
            }
        }
    }

    companion object {
        /**
         * With the constructor and data class private, this factory is the only way to create the
         * action, and backNavigation defaults to PAYMENTS.
         */
        fun chooseService(
            sourceId: String?,
            backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
        ): NavDirections = ChooseService(sourceId, backNavigation)
    }
}
