/*
 * Opens a metal account screen, given an Activity and a product id.
 */
package com.zalsavel.app.metalaccount

import android.app.Activity

interface MetalAccountNavigator {

    fun pushMetalAccountScreen(
        activity: Activity,
        bankProductId: String,
    )
}
