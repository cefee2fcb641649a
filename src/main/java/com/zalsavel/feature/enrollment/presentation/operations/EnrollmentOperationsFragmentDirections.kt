/*
 * Builds the navigation request from the operations screen to the search screen. search wraps an
 * office id in a private NavDirections whose action id is R.id.search and whose arguments bundle
 * holds that id under officeId.
 */
package com.zalsavel.feature.enrollment.presentation.operations

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.enrollment.R

/**
 * Navigation component directions class.
 */
class EnrollmentOperationsFragmentDirections private constructor() {
    private class SearchAction(
        private val officeId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.search

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("officeId", this.officeId)
            return result
        }

        /**
         * Equality and hashCode depend only on officeId, so two requests for the same office
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchAction) return false
            if (this.officeId != other.officeId) return false
            return true
        }

        override fun hashCode(): Int = officeId.hashCode()

        override fun toString(): String = "Search(officeId=$officeId)"
    }

    companion object {
        fun search(officeId: Int): NavDirections = SearchAction(officeId)
    }
}
