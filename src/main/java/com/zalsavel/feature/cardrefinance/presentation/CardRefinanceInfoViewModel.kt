/*
 * Handles the two choices on the refinance info sheet by delegating them to
 * LocalCardRefinanceNavigator.
 */
package com.zalsavel.feature.cardrefinance.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.cardrefinance.R
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

internal class CardRefinanceInfoViewModel @Inject constructor(
    private val arguments: CardRefinanceInfoFragmentArgs,
    private val localCardRefinanceNavigator: LocalCardRefinanceNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    fun refinanceRequested() {
        // The sourceId goes through unchanged, null included, and the operation name is read from
        // a string resource on each click.
        localCardRefinanceNavigator.pushTransferScreen(
            sourceId = arguments.sourceId,
            operationName = resourceReader.getString(R.string.credit_card_refinance_operation_name)
        )
    }

    fun notNowRequested() {
        // This only closes the info sheet and starts no transfer.
        localCardRefinanceNavigator.popRefinanceInfoScreen()
    }
}
