/*
 * View model for the documents sheet that turns the office button click into navigation to ATMs
 * and offices.
 */
package com.zalsavel.feature.investment.refill.presentation.documents

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

internal class MulticurrencyRefillDocumentsViewModel @Inject constructor(
    private val navigator: LocalRefillRequiredDocumentsNavigator,
) : BaseViewModel() {

    fun officesRequested() {
        navigator.pushAtmsAndOfficesScreen()
    }
}
