/*
 * Maps a domain contract to the success-screen state. The title fills a format string with a label
 * for the contract type and the contract name. Each document becomes a file entry with its
 * position, signed URL and name.
 */
package com.zalsavel.feature.contract.signing.presentation.entity

import com.zalsavel.domain.entity.contract.Contract
import com.zalsavel.domain.entity.contract.ContractType
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.signing.presentation.ContractSigningSuccessfulViewState
import com.zalsavel.library.resources.ResourceReader

/**
 * Deposit agreements use a localized string resource, while common types show their own name as it
 * is.
 */
private fun ContractType.toStringRepresentation(resourceReader: ResourceReader): String {
    return when (this) {
        is ContractType.DepositAgreement -> resourceReader.getString(
                R.string.contract_signing_successful_deposit_agreement
        )
        is ContractType.Common -> name
    }
}

fun Contract.toViewState(resourceReader: ResourceReader): ContractSigningSuccessfulViewState {
    return ContractSigningSuccessfulViewState(
            title = resourceReader.getString(
                    R.string.contract_signing_successful_title,
                    type.toStringRepresentation(resourceReader),
                    name
            ),
            files = documents.mapIndexed { index, document ->
                FileUiEntity(
                        index = index,
                        url = document.signedDocUrl,
                        name = document.name
                )
            },
    )
}
