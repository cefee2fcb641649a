/*
 * Pairs an overall validation outcome with the field wrappers that were checked.
 */
package com.zalsavel.feature.offers.form.domain

import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper

data class ValidationFieldState(
    val isSuccess: Boolean,
    val fields: List<FieldWrapper>
)
