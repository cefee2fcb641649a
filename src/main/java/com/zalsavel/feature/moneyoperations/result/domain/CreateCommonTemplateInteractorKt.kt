package com.zalsavel.feature.moneyoperations.result.domain

/**
 * A template name is 1 to 100 characters long and consists only of word characters, whitespace,
 * the listed punctuation and Cyrillic letters.
 */
internal fun isValidTemplateName(templateName: String) = Regex("^[\\w\\s!@#\$%^&*()\\-=+:;\\\\\"№?'<>{}\\[\\]|/,.«»а-яА-ЯёЁ]{1,100}\$")
    .matches(templateName)
