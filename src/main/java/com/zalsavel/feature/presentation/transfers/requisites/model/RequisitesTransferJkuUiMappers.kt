/*
 * Rebuilds the requisites screen state after the JKU switch or the company scheme changes. The
 * base state is chosen by the switch and by whether company scheme content has loaded. VAT and
 * purpose are then overwritten, and the requisites are filled in last.
 */
package com.zalsavel.feature.presentation.transfers.requisites.model

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.lcen.asContent
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.transfers.requisites.SchemeRequisites
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeJkuState
import com.zalsavel.feature.presentation.transfers.requisites.createCompanyPurpose
import com.zalsavel.feature.presentation.transfers.requisites.createJkuInputs
import com.zalsavel.feature.presentation.transfers.requisites.createNdsState
import com.zalsavel.feature.presentation.transfers.requisites.fillRequisites
import com.zalsavel.library.resources.ResourceReader

fun uiJkuRequisitesMapper(
    currentState: RequisitesSchemeUiEntity,
    optionalRequisites: Optional<SchemeRequisites>,
    resourceReader: ResourceReader,
): RequisitesSchemeUiEntity {
    val isJkuStateChecked = currentState.jkuInputsOrNull?.switchState?.isChecked == true
    val isJkuStateDisabled = !isJkuStateChecked
    // JKU results count as disabled when the switch is off or the company scheme has no content.
    // In that case VAT becomes null and the purpose is built for the disabled case.
    val isJkuResultDisabled = isJkuStateDisabled || !currentState.companyScheme.content.isContent
    val nds = createNdsState().takeUnless { isJkuResultDisabled }
    val purpose = createCompanyPurpose(isJkuResultDisabled, currentState.recipientType, resourceReader)
    return when {
        // With the switch off, only the JKU inputs are recreated in their disabled form.
        isJkuStateDisabled -> {
            currentState.copySchemeJkuState { createJkuInputs(resourceReader, isJkuStateDisabled) }
        }

        currentState.companyScheme.content.isContent -> {
            currentState.createCompanyScheme(
                currentState.companyScheme.content.asContent(),
                resourceReader,
                currentState.companyScheme,
            )
        }

        else -> {
            // Here isJkuStateDisabled is false, so the switch is stored unchecked. Without JKU
            // inputs, the current state returns unchanged and skips the VAT, purpose and
            // requisites updates below.
            currentState.jkuInputsOrNull?.let {
                currentState.copy(inputs = it.copy(switchState = it.switchState.copy(isChecked = isJkuStateDisabled)))
            } ?: return currentState
        }
    }
        .copy(
            nds = nds,
            purpose = purpose,
        )
        .fillRequisites(
            resourceReader,
            optionalRequisites.toNullable(),
        )
}
