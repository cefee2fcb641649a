/*
 * Converts money between cents held in a Long, typed strings and Doubles, and renders cents as
 * display text. Each cents formatter first calls buildMoneyComponents, which splits the amount
 * into a sign, a thousands-grouped integer part, two-digit cents and a currency. The formatter
 * then joins those pieces with no-break or plain spaces. The decorated variant instead puts the
 * cents and currency in a separately spanned suffix. Parsing of typed input goes through
 * sanitizeAmount. The default for showing cents is read from RegisteredDataStorage.showCents each
 * time a function is called.
 */
package com.zalsavel.legacy.util.string

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.widget.TextView
import com.zalsavel.legacy.data.storage.impl.RegisteredDataStorage
import com.zalsavel.legacy.model.other.Currency
import java.math.BigInteger
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.min
import kotlin.math.sign

object MoneyUtils {
	/**
	 * Treats '.' as ',' and keeps only digits and the first comma, dropping everything else, minus
	 * signs included; "1.234,5" becomes "1,2345".
	 */
	private fun sanitizeAmount(s: String): String {
		val sb = StringBuilder()
		var comma = false
		var c: Char

		for (index in 0 until s.replace('.', ',').length) {
			c = s.replace('.', ',')[index]
			if (!comma && c == ',' || c in '0'..'9') sb.append(c)
			if (c == ',') comma = true
		}
		return sb.toString()
	}

	private data class MoneyStringComponents(
		val negativeStr: String?,
		val mainStr: String,
		val centsStr: String?,
		val currencyStr: String?
	)

	private fun buildMoneyComponents(
		amount: Long,
		currency: String?,
		justHideCents: Boolean,
		withCents: Boolean,
		nbsp: Boolean
	): MoneyStringComponents {
		val negative = amount < 0
		val absAmount = abs(amount)

		val intPart = absAmount / 100
		val cents = absAmount % 100

		val negativeStr = if (negative) "−" else null

		val mainStr = when {
			// With cents hidden, a nonzero fraction rounds the magnitude up. The exception is a
			// positive amount with justHideCents set, which truncates. So 1050 gives "11" when
			// justHideCents is false and "10" when it is true, while -1050 always gives "11" after
			// the sign.
			!withCents && (!justHideCents || negative) && cents > 0 -> groupThousands(intPart + 1, nbsp)
			else -> groupThousands(intPart, nbsp)
		}

		/**
		 * Pads cents to two digits, so 5 becomes "05".
		 */
		val centsStr = if (withCents) cents.let { if (it < 10) "0$it" else it.toString() } else null
		return MoneyStringComponents(negativeStr, mainStr, centsStr, currency)
	}

	private fun groupThousands(value: Long, nbsp: Boolean): String = groupThousands(value.toString(), nbsp)

	private fun groupThousands(value: String, nbsp: Boolean): String {
		// Inserts a space after each digit that is followed by a multiple of three digits, so
		// "1234567" becomes "1 234 567".
		val withSpaces = value.replace("(\\d)(?=(\\d\\d\\d)+([^\\d]|\$))".toRegex(), "$1 ")
		return if (nbsp) withSpaces.replace(" ", "\u00A0") else withSpaces
	}

	@SuppressLint("SetTextI18n")
	fun longMoneyToStringDecorated(
		textView: TextView,
		amountInCents: Long,
		currencySymbol: String?,
		justHideCents: Boolean,
		prefix: String = "",
		withCents: Boolean = RegisteredDataStorage.showCents,
	) {
		textView.text = buildStringMoneyDecorated(amountInCents, currencySymbol, justHideCents, withCents, prefix)
	}

	fun buildStringMoneyDecorated(
		amountInCents: Long,
		currencySymbol: String?,
		justHideCents: Boolean = true,
		withCents: Boolean = RegisteredDataStorage.showCents,
		prefix: String = ""
	): CharSequence {
		val components = buildMoneyComponents(amountInCents, currencySymbol, justHideCents, withCents, true)

		val s1 = if (components.negativeStr != null) components.negativeStr + "\u00A0" else ""
		val s2 = components.mainStr

		val preMoney = "${prefix.takeIf { it.isNotBlank() } ?: ""}$s1$s2"

		// The suffix is a no-break space, the cents with no comma, another no-break space and the
		// currency. Kotlin's trim treats U+00A0 as whitespace, so when there are neither cents nor
		// currency only preMoney is returned.
		val afterComma = SpannableString(
			"\u00A0${components.centsStr ?: ""}\u00A0${components.currencyStr ?: ""}"
		)

		return if (afterComma.trim().isNotEmpty()) TextUtils.concat(
			preMoney, afterComma.apply {
				// The span covers the whole suffix, with 0.5 when cents are shown and 1.0
				// otherwise.
				setSpan(
					CustomCharacterSpan(if (withCents) 0.5f else 1.0f),
					0,
					this.length,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
			}
		) else preMoney
	}

	fun percentsToStringDecorated(textView: TextView, percents: Double) {
		// DecimalFormat uses the default locale's decimal separator and keeps at most two
		// fractional digits.
		textView.text = DecimalFormat("#.##").format(percents)
		textView.append(
			SpannableString("\u00A0%").apply {
				setSpan(
					CustomCharacterSpan(0.5f),
					0,
					this.length,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
			}
		)
	}

	fun longMoneyToString(
		amountInCents: Long,
		currencySymbol: Char?,
		justHideCents: Boolean = true,
		withCents: Boolean = RegisteredDataStorage.showCents,
		currencyName: String = "",
	): String {
		val components = buildMoneyComponents(amountInCents, currencySymbol?.toString(), justHideCents, withCents, true)

		val s1 = if (components.negativeStr != null) components.negativeStr + "\u00A0" else ""
		val s2 = components.mainStr
		// For example, -123456 with cents gives "− 1 234,56" with every space a no-break one.
		// currencyName is used only when no symbol is given.
		val s3 = if (components.centsStr != null) ",${components.centsStr}" else ""
		val s4 = if (components.currencyStr != null) "\u00A0${components.currencyStr}" else if (currencyName.isNotBlank()) "\u00A0$currencyName" else ""
		return "$s1$s2$s3$s4"
	}

	fun isZeroCents(valueInCents: Long): Boolean {
		return valueInCents % 100 == 0L
	}

	/**
	 * Shows cents only when they are enabled and the amount has non-zero cents.
	 */
	fun longMoneyToStringWithCentsIfNeed(amountInCents: Long, currencySymbol: Char?): String {
		// Because justHideCents is false, hidden cents round the amount up: with showCents off,
		// 1050 shows as "11".
		return longMoneyToString(
			amountInCents,
			currencySymbol,
			false,
			RegisteredDataStorage.showCents && !isZeroCents(amountInCents),
		)
	}

	fun longMoneyToStringWithCentsIfNeedWithoutLastZero(amountInCents: Long, currencySymbol: Char?): String {
		val components = buildMoneyComponents(amountInCents, currencySymbol?.toString(), false, true, true)

		// Cents are always computed here, whatever showCents says. A trailing zero is dropped, so
		// 1050 gives "10,5" while 1005 keeps "10,05".
		val s2 = if (!isZeroCents(amountInCents) && components.centsStr != null) {
			",${components.centsStr.let { if (it.endsWith('0')) it.dropLast(1) else it }}"
		} else {
			""
		}
		val s3 = if (components.currencyStr != null) "\u00A0${components.currencyStr}" else ""
		val s1 = if (components.negativeStr != null) components.negativeStr + "\u00A0" else ""
		return "$s1${components.mainStr}$s2$s3"
	}

	fun longMoneyToStringWithoutUnicode(
		amountInCents: Long,
		currency: String?,
		justHideCents: Boolean,
		withCents: Boolean = RegisteredDataStorage.showCents,
		currencyName: String = ""
	): String {
		// Same layout as longMoneyToString, but grouping and separators use ordinary spaces.
		val components = buildMoneyComponents(amountInCents, currency, justHideCents, withCents, false)

		val s1 = if (components.negativeStr != null) components.negativeStr + " " else ""
		val s2 = components.mainStr
		val s3 = if (components.centsStr != null) ",${components.centsStr}" else ""
		val s4 = if (components.currencyStr != null) " ${components.currencyStr}" else if (currencyName.isNotBlank()) " $currencyName" else ""
		return "$s1$s2$s3$s4"
	}

	fun longOpenCardBonusToString(amountInCents: Long) =
		longMoneyToString(
			amountInCents = amountInCents,
			currencySymbol = Currency.RUR.char,
			justHideCents = true,
			withCents = RegisteredDataStorage.showCents,
			currencyName = ""
		)

	fun fetchAmount(money: String): Long {
		val sanitized = sanitizeAmount(money)
		val parts = sanitized.split(',')

		// At most 15 integer digits are read, which keeps the ×100 result within Long. An empty
		// integer part, as in ",5", counts as zero.
		var amount = (if (parts[0].isEmpty()) 0L else parts[0].substring(0, min(parts[0].length, 15)).toLong()) * 100
		// Extra fractional digits are truncated, not rounded, so "1,239" gives 123.
		val cents = if (parts.size > 1) parts[1].substring(0, min(parts[1].length, 2)) else ""

		// A single fractional digit means tenths
		return amount + when (cents.length) {
			0 -> 0L
			1 -> 10 * cents.toLong()
			else -> cents.substring(0, 2).toLong()
		}
	}

	fun formatFloatingPointNumberString(
		value: String,
		maxFractionalLength: Int = 2,
		maxIntegerLength: Int = 15,
		withCents: Boolean = RegisteredDataStorage.showCents,
	): String {
		if (value.isEmpty()) return ""
		val parts = sanitizeAmount(value).split(',')
		// A maxIntegerLength of 0 leaves the integer part unlimited, as the amount inputs pass it.
		val integerLength = if (maxIntegerLength > 0) min(parts[0].length, maxIntegerLength) else parts[0].length
		// BigInteger drops leading zeros, so "007" becomes "7". A trailing comma survives when
		// cents are enabled, so "12," stays "12," while the user is typing.
		val amount = if (parts[0].isEmpty()) BigInteger.ZERO else parts[0].substring(0, integerLength).toBigInteger()

		return groupThousands(amount.toString(), true) + if (parts.size > 1 && maxFractionalLength > 0 && withCents) {
			","+parts[1].substring(0, min(parts[1].length, maxFractionalLength))
		} else {
			""
		}
	}

	fun doubleMoneyToLong(sourceMoney: Double): Long {
		// Formatting the absolute value with "0.00" rounds it to cents, and splitting on both '.'
		// and ',' covers either locale separator. sign() then restores the sign, so -12.5 gives
		// -1250.
		val s = DecimalFormat("0.00").format(sourceMoney.absoluteValue).split(".", ",")
		return sign(sourceMoney).toLong() * (s[0].toLong() * 100 + s[1].toLong())
	}

	fun longMoneyToDouble(sourceMoney: Long): Double {
		// Builds a decimal string before parsing it, so -1205 becomes "-12.05" and then -12.05.
		val payment = "${if (sourceMoney < 0) "-" else ""}${abs(sourceMoney) / 100}.${(abs(sourceMoney) % 100).let { if (it < 10) "0$it" else it.toString() } }"

		return payment
			.toDouble()
	}
}
