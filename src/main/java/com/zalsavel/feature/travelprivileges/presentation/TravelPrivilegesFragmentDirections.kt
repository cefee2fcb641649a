package com.zalsavel.feature.travelprivileges.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.travelprivileges.R

internal class TravelPrivilegesFragmentDirections private constructor() {

    /**
     * Being a data class, two directions to the same code compare equal.
     */
    private data class Details(private val travelPrivilegesCode: String) : NavDirections {
        override val actionId: Int
            get() = R.id.details

        override val arguments: Bundle
            get() = Bundle().apply {
                // This key must match the argument name the details destination reads.
                putString("travelPrivilegesCode", travelPrivilegesCode)
            }
    }

    companion object {

        fun details(travelPrivilegesCode: String): NavDirections =
            Details(
                travelPrivilegesCode
            )
    }
}
