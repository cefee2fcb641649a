package com.zalsavel.library.phone

import android.widget.EditText
import com.zalsavel.library.extensions.satisfyPhoneMask
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import timber.log.Timber

private val phoneDigits = '0'..'9'

@SuppressWarnings("CyclomaticComplexMethod")
private fun String.filterDigitsTail(limit: Int = -1): String {
    return filter { it in phoneDigits }
        .let {
            // -1 keeps every digit. A limit keeps only the last limit digits, so "+7 (111) 222 33
            // 44" with 10 gives "1112223344".
            if (limit == -1 || it.length <= limit) {
                it
            } else {
                it.substring(it.length - limit)
            }
        }
}

/**
 * Фильтрация по звездочкам. Если лимит не задан, доп. фильтрация не проихсодит.
 */
@SuppressWarnings("CyclomaticComplexMethod")
private fun String.filterDigitsAndStars(limit: Int = -1): String {
    return filter { (it in phoneDigits) || it == '*' }
        .let {
            if (limit == -1 || it.length <= limit) {
                it
            } else {
                it.substring(it.length - limit)
            }
        }
}

/**
 * Only an 11-character string starting with '7' is returned unchanged. Anything else gets '7'
 * prepended, even if it already starts with 7.
 */
fun String.addForeignLeadingSymbol(): String = if (startsWith('7') && length == 11) {
    this
} else {
    "7$this"
}

/**
 * Конвертирует строку с ведущей цифрой 8 в строку с ведущей цифрой 7
 */
fun CharSequence.convertToForeignPhone(): CharSequence = if (length < 11 || this[0] != '8') {
    this
} else {
    "7${subSequence(1, length)}"
}

/**
 * Переключает логику форматирования телефона в зависимости от [PhoneFormat]
 */
@SuppressWarnings("FunctionReturnCount")
private fun String.filterDigitsForFormat(format: PhoneFormat): String {
    return if (format == PhoneFormat.WithBracketsHidden) {
        this.filterDigitsAndStars()
    } else {
        this.filterDigitsTail()
    }
}

fun String.extractPhoneDigits(): String = filterDigitsTail()
fun String.extractPhoneDigitsWithoutLeadingSymbol(): String = filterDigitsTail(10)

fun String.formatHiddenPhone(): String = formatPhone(PhoneFormat.WithBracketsHidden)

fun String.formatPhone(format: PhoneFormat = PhoneFormat.WithBrackets): String {
    return (
        if (format is PhoneFormat.WithBracketsHidden) {
            Mask(format.mask, format.notations)
        } else {
            Mask(format.mask)
        })
        .apply(CaretString(this, 0, CaretString.CaretGravity.FORWARD(false)))
        .let {
            it.formattedText.string
        }
}

/**
 * Отрезает плюс '+' от номера и форматирует.
 */
fun String.formatPhoneWithoutPlusSignPrefix(): String {
    // "+89161234567" becomes "79161234567" before masking.
    return removePrefix("+")
        .convertToForeignPhone()
        .toString()
        .formatPhone()
}

fun String.isEqualToOtherPhone(other: String): Boolean {
    return this.filterDigitsTail() == other.filterDigitsTail()
}

/**
 * Проверяем что строка удовлетворяет правилам скрытия телефона (содержит только звездочки и цифры).
 */
fun String.isHiddenPhone(): Boolean {
    // At least one '*' is required, so a plain-digit number that fits the hidden mask is not
    // counted as hidden.
    return PhoneFormat.WithBracketsHidden.notations.any { contains(it.character) } && this.satisfyPhoneFormat(PhoneFormat.WithBracketsHidden)
}

/**
 * Checks that the string without a leading '+' consists of digits only.
 */
fun String.isPhoneNumber(): Boolean = removePrefix("+").ofPhoneSymbolsOnly()

/**
 * Checks that every character of the string is a digit.
 */
fun String.ofPhoneSymbolsOnly(): Boolean = all { it in phoneDigits }

/**
 * First element - boolean status if entered into the listened [EditText] data satisfies the mask.
 * Second element - the extracted data of phone number.
 * Third element - the formatted data of phone number.
 */
fun phoneMaskListener(format: PhoneFormat, input: EditText, listener: ((Boolean, String, String) -> Unit)?): MaskedTextChangedListener? {
    // A construction failure is logged and null is returned, so callers must handle null.
    try {
        return MaskedPhoneTextChangedListener(
            format = format.mask,
            customNotations = format.notationsOrEmpty,
            enteredPhoneDigitsResolver = { s -> s.filterDigitsForFormat(format).convertToForeignPhone() },
            maskDigitsResolver = { s -> s.filterDigitsForFormat(format) },
            autocomplete = true,
            field = input,
            valueListener = object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                    listener?.invoke(maskFilled, extractedValue, formattedValue)
                }
            }
        )
    } catch (ex: Exception) {
        Timber.e(ex, "mask installation failed")
    }
    return null
}

/**
 * Phone number with brackets format: `+7 (111) 222 33 44`.
 *
 * @receiver Phone to check.
 *
 * @return `true` if [this] complies mask.
 */
fun String.satisfyPhoneFormat(format: PhoneFormat = PhoneFormat.WithBrackets): Boolean =
    satisfyPhoneMask(format.mask, format.notationsOrEmpty)

/**
 * Скрывает цифры телефона
 * Пример:
 * `+71112223344` возвращает `+7111*****44`
 *
 * @receiver Phone to hide.
 *
 * @return Hidden phone `+7111*****44`.
 */
fun String.toHiddenPhone(): String {
    // Hides the 5 characters that end 2 before the end. "+71112223344" (length 12) replaces 5
    // until 10. Input shorter than 7 gives a negative start and replaceRange throws.
    val beginHideIndex = (length - 2) - 5
    val endHideIndex = (this.length - 2)

    val sb = StringBuilder()
    for (i in 0 until 5) {
        sb.append("*")
    }

    return replaceRange(beginHideIndex, endHideIndex, sb.toString())
}
