package com.zalsavel.feature.user.change.email.domain

import androidx.core.util.PatternsCompat

/** Throws WrongEmailFormat unless email is a well-formed address. */
internal fun validateEmailFormat(email: String) {
    if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) throw WrongEmailFormat
}
