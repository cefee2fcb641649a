/*
 * Opens the SBP dialog navigation graph when the navigator interface asks for that dialog screen.
 */
package com.zalsavel.routing.openbankdefaultsbp

import androidx.navigation.NavController
import com.zalsavel.app.openbankdefaultsbp.OpenBankDefaultSbpDialogNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class OpenBankDefaultSbpDialogCoordinator @Inject constructor(
    private val navControllerLazy: Lazy<NavController>
) : OpenBankDefaultSbpDialogNavigator {

    override fun pushOpenBankDefaultSbpDialogScreen() {
        // The NavController is resolved through the lazy provider here, at call time, not at
        // construction.
        navControllerLazy.get().navigate(R.id.money_operation_sbp_dialog_graph)
    }
}
