/*
 * Builds the navigation action from the list to the details screen and carries the selected code
 * as an argument.
 */
package com.zalsavel.feature.travelprivileges.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.travelprivileges.R

internal class TravelPrivilegesFragmentDirections private constructor() {

    private data class Details(private val travelPrivilegesCode: String) : NavDirections {
        override fun getActionId(): Int = R.id.details

        override fun getArguments(): Bundle = Bundle().apply {
                // Any code that reads this Bundle must use the same key string to get the code
                // back.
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
