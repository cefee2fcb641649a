package com.zalsavel.feature.registration.remote.form.presentation

import com.zalsavel.feature.registration.remote.form.domain.model.RemoteRegistrationFormData
import com.zalsavel.uicomponent.dialog.multiselectoptionbottomsheet.CheckableOptionUiEntity
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity

/**
 * Each option is keyed by its code and titled by its description, in source order.
 */
fun RemoteRegistrationFormData.toFundsOriginOptionsUiEntity(): List<FieldOptionUiEntity<String>> {
    return fundsOriginItems.map {
        FieldOptionUiEntity(
            titleRes = it.description,
            uid = it.code,
            null
        )
    }
}

/**
 * Same mapping as for funds origin, over the income items.
 */
fun RemoteRegistrationFormData.toIncomeOptionsUiEntity(): List<FieldOptionUiEntity<String>> {
    return incomeItems.map {
        FieldOptionUiEntity(
            titleRes = it.description,
            uid = it.code,
            null
        )
    }
}

/**
 * Purpose allows several choices, so these become checkable options rather than single-select
 * ones.
 */
fun RemoteRegistrationFormData.toPurposeOptionsUiEntity(): List<CheckableOptionUiEntity> {
    return purposeItems.map {
        CheckableOptionUiEntity(
            titleRes = it.description,
            uid = it.code
        )
    }
}
