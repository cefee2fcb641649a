package com.zalsavel.feature.productdoperationdetails.domain

// 1 to 100 characters: word characters (incl. Cyrillic), whitespace and common punctuation.
internal val String.isValidTemplateName: Boolean
    get() = matches("^[\\w\\s!@#\$%^&*()\\-=+:;\\\\\"№?'<>{}\\[\\]|/,.«»а-яА-ЯёЁ]{1,100}\$".toRegex())
