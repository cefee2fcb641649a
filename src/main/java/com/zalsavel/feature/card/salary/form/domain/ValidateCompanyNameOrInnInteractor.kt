/*
 * Two independent checks on a company query: whether it is made only of digits, and whether it has
 * any non-blank character.
 */
package com.zalsavel.feature.card.salary.form.domain

import android.text.TextUtils
import javax.inject.Inject

class ValidateCompanyNameOrInnInteractor @Inject constructor() {
    fun isDigitsOnly(query: String): Boolean {
        return TextUtils.isDigitsOnly(query)
    }

    fun isValid(query: String): Boolean {
        return query.isNotBlank()
    }
}
