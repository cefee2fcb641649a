package com.zalsavel.feature.moneyoperations.details.domain

import kotlin.text.Regex

// Allows word characters, whitespace, common punctuation and Cyrillic letters, 1 to 100 characters long.
internal fun String.isValidTemplateName(): Boolean {
    val validName = "^[\\w\\s!@#\$%^&*()\\-=+:;\\\\\"№?'<>{}\\[\\]|/,.«»а-яА-ЯёЁ]{1,100}$"
    val regex = Regex(validName)
    // matches needs the whole string to fit, so one disallowed character fails it.
    return this matches regex
}
