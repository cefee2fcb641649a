/*
 * Holds the check applied to template names before templates are created.
 */
@file:JvmName("CreateCommonTemplateInteractorKt")

package com.zalsavel.feature.moneyoperations.refinace.domain

import kotlin.text.Regex

/**
 * Accepts 1 to 100 letters, digits, spaces, listed punctuation or Cyrillic; "" and 101 chars fail.
 */
fun isTemplateNameValid(name: String): Boolean =
    Regex("""^[\w\s!@#$%^&*()\-=+:;\\"№?'<>{}\[\]|/,.«»а-яА-ЯёЁ]{1,100}$""").matches(name)
