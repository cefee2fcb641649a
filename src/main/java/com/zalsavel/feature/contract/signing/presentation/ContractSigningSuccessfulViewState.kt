/*
 * Holds the screen's title and the list of signed files shown.
 */
package com.zalsavel.feature.contract.signing.presentation

import com.zalsavel.feature.contract.signing.presentation.entity.FileUiEntity

data class ContractSigningSuccessfulViewState(
        val title: String,
        val files: List<FileUiEntity>,
)
