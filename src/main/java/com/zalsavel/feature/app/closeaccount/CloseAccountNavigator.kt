/*
 * Pushes close-account screens keyed by product id; the accumulation screen also takes closing
 * info.
 */
package com.zalsavel.feature.app.closeaccount

import com.zalsavel.app.closeaccount.AccumulationClosingInfoArg

interface CloseAccountNavigator {

    fun pushCloseCurrentAccountScreen(bankProductId: String)
    fun pushCloseAccumulationScreen(bankProductId: String, accumulationClosingInfo: AccumulationClosingInfoArg)
}
