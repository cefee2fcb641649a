package com.zalsavel.uicomponent.input.utils

import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.text.capitalize
import java.util.Locale

/**
 * Keys are lowercase only. 'ь' and 'ъ' map to "" and are dropped from the output.
 */
private val cyrillicMap: Map<Char, String> = mapOf(
    'а' to "a", 'б' to "b", 'в' to "v", 'г' to "g", 'д' to "d",
    'е' to "e", 'ё' to "yo", 'ж' to "zh", 'з' to "z", 'и' to "i",
    'й' to "y", 'к' to "k", 'л' to "l", 'м' to "m", 'н' to "n",
    'о' to "o", 'п' to "p", 'р' to "r", 'с' to "s", 'т' to "t",
    'у' to "u", 'ф' to "f", 'х' to "kh", 'ц' to "ts", 'ч' to "ch",
    'ш' to "sh", 'щ' to "sch", 'ы' to "y", 'э' to "e", 'ь' to "",
    'ъ' to "", 'ю' to "yu", 'я' to "ya"
)

/**
 * Only the basic Cyrillic block (U+0400..U+04FF) counts. Letters from the Cyrillic Supplement
 * block do not.
 */
private fun Char.isCyrillic() =
        Character.UnicodeBlock.of(this) == Character.UnicodeBlock.CYRILLIC

/**
 * Check if this String contains Cyrillic letters
 */
fun String.containsCyrillic() = any { char ->
    char.isLetter() && char.isCyrillic()
}

/**
 * Return transliterated String input if needed, return the same String in other case
 *
 * @return transliterated String, otherwise the same String
 */
fun String.transliterate() = modifyIf(containsCyrillic()) {
    asSequence()
        .map { char ->
            if (cyrillicMap.contains(char.lowercaseChar())) {
                // Only the first letter of the replacement is capitalized, so 'Ж' gives "Zh" and
                // 'Щ' gives "Sch".
                cyrillicMap.getValue(char.lowercaseChar()).modifyIf(char.isUpperCase()) {
                    capitalize(Locale.getDefault())
                }
            } else {
                // Characters missing from the map pass through unchanged. This covers Latin
                // letters, digits, and Cyrillic letters such as 'і'.
                char.toString()
            }
        }
        .joinToString("")
}
