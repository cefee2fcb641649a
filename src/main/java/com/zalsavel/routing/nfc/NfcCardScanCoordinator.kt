/*
 * Opens the NFC card scan graph with custom transition animations and no arguments, using the
 * NavController supplied through the injected Lazy.
 */
package com.zalsavel.routing.nfc

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.nfc.NfcCardScanNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class NfcCardScanCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : NfcCardScanNavigator {

    override fun pushNfcCardScanScreen() {
        navController.get().navigate(
            R.id.nfc_card_scan_graph,
            null,
            navOptions {
                // The new screen enters with slide_left and leaves on back with slide_right, while
                // the screen beneath it gets delay both when covered and when revealed.
                anim {
                    enter = R.anim.slide_left
                    exit = R.anim.delay
                    popEnter = R.anim.delay
                    popExit = R.anim.slide_right
                }
            }
        )
    }
}
