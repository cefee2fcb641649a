/*
 * Maps the three option lists of the form data into entries for the option bottom sheets. Funds
 * origin and income items become single-choice FieldOptionUiEntity entries without icons, and
 * purpose items become CheckableOptionUiEntity entries. Each entry takes the description as its
 * title and keeps the code, and the list order is kept.
 */
package com.zalsavel.feature.registration.remote.form.presentation

import com.zalsavel.feature.registration.remote.form.domain.model.RemoteRegistrationFormData
import com.zalsavel.uicomponent.dialog.multiselectoptionbottomsheet.CheckableOptionUiEntity
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity

fun RemoteRegistrationFormData.toFundsOriginOptionsUiEntity(): List<FieldOptionUiEntity> {
    return fundsOriginItems.map {
        FieldOptionUiEntity(
            title = it.description,
            code = it.code,
            icon = null
        )
    }
}

fun RemoteRegistrationFormData.toIncomeOptionsUiEntity(): List<FieldOptionUiEntity> {
    return incomeItems.map {
        FieldOptionUiEntity(
            title = it.description,
            code = it.code,
            icon = null
        )
    }
}

/**
 * Purpose options carry no icon field, since CheckableOptionUiEntity is built from title and code
 * alone.
 */
fun RemoteRegistrationFormData.toPurposeOptionsUiEntity(): List<CheckableOptionUiEntity> {
    return purposeItems.map {
        CheckableOptionUiEntity(
            title = it.description,
            code = it.code
        )
    }
}
