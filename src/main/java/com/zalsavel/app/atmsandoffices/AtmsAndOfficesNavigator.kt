/*
 * Contract for opening the ATMs and offices root screen.
 */
package com.zalsavel.app.atmsandoffices

import androidx.navigation.NavOptions

interface AtmsAndOfficesNavigator {

    /**
     * A bare call passes selection off, no office id, bottom navigation shown, not only offices,
     * and null NavOptions.
     */
    fun pushAtmsAndOfficesRootScreen(
        isSelectionOn: Boolean = false,
        officeRdmId: String? = null,
        showBottomNavigation: Boolean = true,
        showOnlyOffices: Boolean = false,
        navOptions: NavOptions? = null
    )

}
