/*
 * Replaces the scheme in the state with one mapped from a domain transfer scheme, using the view
 * model's resource reader.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferScheme
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.toUiEntity

internal class ApplyTransferScheme(
    private val scheme: WorldwideTransferScheme,
    private val viewModel: WorldwideTransferViewModel,
) : (SchemeContentUiEntity) -> SchemeContentUiEntity {

    override fun invoke(state: SchemeContentUiEntity): SchemeContentUiEntity {
        val uiScheme = scheme.toUiEntity(viewModel.resourceReader)
        // Only scheme changes and the rest of the state carries over, but nothing from the
        // previous scheme, such as error styles, is kept.
        return state.copy(
            scheme = uiScheme,
        )
    }
}
