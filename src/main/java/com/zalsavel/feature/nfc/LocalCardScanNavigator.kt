/*
 * Closes the card scan screen by telling the lazily resolved NavController to navigate up one
 * destination.
 */
package com.zalsavel.feature.nfc

import androidx.navigation.NavController
import toothpick.Lazy
import javax.inject.Inject

class LocalCardScanNavigator @Inject constructor(
    private val navController: Lazy<NavController>
) {

    fun pop() {
        navController.get().navigateUp()
    }
}
