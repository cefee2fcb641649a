/*
 * Stores the commission derived from a transfer scheme in the state, reading the discount flag
 * from the view model's own state rather than from the state passed in.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferScheme
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.hasDiscount
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.toCommissionUiEntity

internal class ApplyCommission(
    private val scheme: WorldwideTransferScheme,
    private val viewModel: WorldwideTransferViewModel,
) : (SchemeContentUiEntity) -> SchemeContentUiEntity {

    override fun invoke(state: SchemeContentUiEntity): SchemeContentUiEntity {
        // A null transferParameters yields a null commission, so any commission already in the
        // state is cleared.
        val commission = scheme.transferParameters?.let { parameters ->
            val hasDiscount = viewModel.state.scheme?.hasDiscount ?: false
            parameters.toCommissionUiEntity(
                viewModel.resourceReader,
                hasDiscount,
            )
        }
        return state.copy(commission = commission)
    }
}
