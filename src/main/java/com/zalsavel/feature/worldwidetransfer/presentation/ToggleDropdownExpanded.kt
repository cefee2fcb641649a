/*
 * Flips a dropdown field between open and closed and writes it back into the state.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateField

internal class ToggleDropdownExpanded(
    private val dropdown: SchemeFieldUiEntity.Sendable.Refreshable.Dropdown,
) : (SchemeContentUiEntity) -> SchemeContentUiEntity {

    override fun invoke(state: SchemeContentUiEntity): SchemeContentUiEntity {
        // The flip reads the dropdown captured at construction, so expanded false becomes true
        // whatever the state's copy holds.
        val nextExpanded = !dropdown.expanded
        return state.updateField(
            dropdown.copy(
                params = dropdown.params.copy(style = SchemeFieldParamsUiEntity.Style.Default),
                expanded = nextExpanded,
            ),
        )
    }
}
