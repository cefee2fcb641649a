/*
 * Input for ShowCaseMetalView: the metals to page through and the selected metal code.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.view

data class ShowCaseViewState(
    val metals: List<ShowCaseViewUiEntity> = emptyList(),
    val selectedMetalCode: String = ""
)
