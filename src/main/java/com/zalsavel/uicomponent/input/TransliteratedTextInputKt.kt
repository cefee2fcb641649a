@file:JvmName("TransliteratedTextInputKt")

package com.zalsavel.uicomponent.input

import com.zalsavel.uicomponent.input.utils.transliterate

/**
 * Расширение для получения транслитерированного текста из состояния компонента.
 *
 * @return Транслитерированный текст
 */
val TextInputViewState.transliteratedText: String
    get() = extractedText.transliterate()
