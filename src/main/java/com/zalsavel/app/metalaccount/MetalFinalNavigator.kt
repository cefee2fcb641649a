/*
 * Opens the final metal screen, where every text argument is nullable.
 */
package com.zalsavel.app.metalaccount

interface MetalFinalNavigator {

    fun pushToFinalScreen(
        titleText: String?,
        bottomText: String?,
        errorText: String?,
        metalAmountText: String?,
        payAmountText: String?,
    )
}
