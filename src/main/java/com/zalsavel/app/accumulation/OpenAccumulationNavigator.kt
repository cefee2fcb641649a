/*
 * Opens the open-accumulation screen with an optional product code, null by default.
 */
package com.zalsavel.app.accumulation

interface OpenAccumulationNavigator {

    fun pushOpenAccumulationScreen(
        productCode: String? = null
    )

}
