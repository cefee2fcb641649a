/*
 * Maps requisites-transfer domain data to UI models and back. Dropdown options come from the
 * identifier-type and tax-period enums, and ImeSuggestion values come from suggestions,
 * reformatted through an input mask when one is given. mapJkuPurpose turns meter states into
 * payment purpose text using describeMeter. parseJkuInputs goes the other way: it scans a purpose
 * string with the regexes below and rebuilds meter states keyed by fresh UUIDs. The input keys
 * ("meter_number", "default_meter_value", "electricity_meter_t1_value" and so on) are shared by
 * both directions, so renaming one on either side breaks the other.
 */
package com.zalsavel.feature.presentation.transfers.requisites

import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.requisites.JkuIdentifierType
import com.zalsavel.domain.entity.transfers.requisitestransfer.TaxPeriod
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.transfers.requisites.model.JkuMeter
import com.zalsavel.feature.presentation.transfers.requisites.model.JkuMeterState
import com.zalsavel.feature.presentation.transfers.requisites.model.isValid
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import java.util.UUID

/**
 * Produces one option per JkuIdentifierType in enum declaration order, so the dropdown order
 * follows that enum.
 */
fun createJkuPaymentIdentifierTypeOptions(resourceReader: ResourceReader): List<DropdownOptionUiEntity> {
    return JkuIdentifierType.values().map { type ->
        type.toIdentifierOption(resourceReader)
    }
}

/**
 * Produces one option per TaxPeriod in declaration order; the option id is the period's code
 * rather than its name.
 */
fun createTaxPeriodTypeOptions(resourceReader: ResourceReader): List<DropdownOptionUiEntity> {
    return TaxPeriod.values().map { type ->
        type.toTaxPeriodOption(resourceReader)
    }
}

/**
 * Builds the purpose text as a resource heading, then the descriptions of all valid meters joined
 * by ", ". Meters failing isValid() are dropped silently and never reach describeMeter.
 */
fun mapJkuPurpose(
    resourceReader: ResourceReader,
    jkuMeters: List<JkuMeterState>
): String {
    val meters = jkuMeters.filter { it.isValid() }.joinToString(", ") {
        describeMeter(it, resourceReader)
    }
    // The newline is added only when at least one meter survives the filter. With no valid meters
    // the result is the heading alone; with two valid meters it is "heading\nA, B".
    val separator = if (meters.isEmpty()) "" else "\n"
    return resourceReader.getString(R.string.requisites_transfer_jku_payment_purpose) + separator + meters
}

// Builds the payment purpose fragment for a single meter: title, optional number and readings.
private fun describeMeter(state: JkuMeterState, reader: ResourceReader): String {
    // This when is an expression over an enum, so adding a JkuMeter value without a branch here
    // stops compilation.
    val meterPurpose = when (state.type) {
        JkuMeter.COLD_WATER -> reader.getString(R.string.requisites_transfer_jku_meter_cold_water)
        JkuMeter.HOT_WATER -> reader.getString(R.string.requisites_transfer_jku_meter_hot_water)
        JkuMeter.GAS -> reader.getString(R.string.requisites_transfer_jku_meter_gas)
        JkuMeter.ELECTRICITY -> reader.getString(R.string.requisites_transfer_jku_meter_electricity)
    }
    // The number fragment is omitted when the "meter_number" input is missing or its text is
    // empty. In that case the title is followed directly by ": ".
    val numberKey = state.inputs["meter_number"]
    val number = numberKey?.text
        ?.takeIf { it.isNotEmpty() }
        ?.let { reader.getString(R.string.requisites_transfer_jku_meter_purpose_number, it) } ?: ""
    // Electricity meters format all three tariff readings into one resource string, and missing
    // tariff inputs are passed as empty strings. For example, T1 "120" and an absent T2 and T3
    // fill the template with "120", "" and "".
    val value = if (state.type == JkuMeter.ELECTRICITY) {
        val valueT1 = state.inputs["electricity_meter_t1_value"]?.text ?: ""
        val valueT2 = state.inputs["electricity_meter_t2_value"]?.text ?: ""
        val valueT3 = state.inputs["electricity_meter_t3_value"]?.text ?: ""
        reader.getString(R.string.requisites_transfer_jku_electricity_meter_purpose, valueT1, valueT2, valueT3)
    } else {
        // Every other meter type takes its single reading from "default_meter_value".
        state.inputs["default_meter_value"]?.text
    }
    return "$meterPurpose$number: $value"
}

// Patterns of meter readings inside a payment purpose; group 2 is the meter number, the following
// even groups are the readings.
private val coldWaterRegex = "Сч. ХВ(\\s№([0-9]+(\\.[0-9]+)?))?: ([0-9]+(\\.[0-9]+)?)".toRegex()
private val hotWaterRegex = "Сч. ГВ(\\s№([0-9]+(\\.[0-9]+)?))?: ([0-9]+(\\.[0-9]+)?)".toRegex()
private val gasRegex = "Сч. Газ(\\s№([0-9]+(\\.[0-9]+)?))?: ([0-9]+(\\.[0-9]+)?)".toRegex()
/**
 * Same layout as the single-value patterns, but capturing three tariff readings in groups 4, 6 and
 * 8; groups 5, 7 and 9 hold their decimal parts.
 */
private val electricityRegex =
    "Сч. Э/Э(\\s№([0-9]+(\\.[0-9]+)?))?: T1: ([0-9]+(\\.[0-9]+)?), T2: ([0-9]+(\\.[0-9]+)?), T3: ([0-9]+(\\.[0-9]+)?)".toRegex()

/**
 * Runs all four meter parsers over the same receiver string and merges their results. Each call
 * generates new UUID keys, so parsing the same text twice yields maps with different keys.
 */
fun String.parseJkuInputs(
    resourceReader: ResourceReader
): Map<String, JkuMeterState> {
    val result = mutableMapOf<String, JkuMeterState>()

    // mutableMapOf keeps insertion order, so the returned map lists cold water, then hot water,
    // gas and electricity meters, regardless of where they appear in the text.
    result.putAll(parseColdWaterMeters(this, resourceReader))
    result.putAll(parseHotWaterMeters(this, resourceReader))
    result.putAll(parseGasMeters(this, resourceReader))
    result.putAll(parseElectricityMeters(this, resourceReader))

    return result
}

/**
 * Every regex match becomes one cold-water meter state. The meter number and reading are written
 * into the inputs through copyValidated, so the restored fields carry validation state as if
 * typed.
 */
private fun parseColdWaterMeters(
    purpose: String,
    resourceReader: ResourceReader
): List<Pair<String, JkuMeterState>> {
    val result = mutableListOf<Pair<String, JkuMeterState>>()

    // When the optional number block is absent, groupValues[2] is an empty string, so the number
    // input is created empty. Group 4 is always present because the reading is mandatory in the
    // pattern.
    coldWaterRegex.findAll(purpose).forEach { match ->
        result.add(
            UUID.randomUUID().toString() to JkuMeterState(
                type = JkuMeter.COLD_WATER,
                inputs = mapOf(
                    "meter_number" to TextInputViewState(
                        title = resourceReader.getString(R.string.requisites_transfer_jku_meter_number),
                        properties = TextInputProperties(
                            keyboard = TextInputKeyboard.Digits()
                        )
                    ).copyValidated(match.groupValues[2]),
                    "default_meter_value" to TextInputViewState(
                        title = resourceReader.getString(R.string.requisites_transfer_jku_meter_value),
                        options = TextInputOptions(hasAsterix = true),
                        properties = TextInputProperties(
                            keyboard = TextInputKeyboard.Digits()
                        )
                    ).copyValidated(match.groupValues[4])
                )
            )
        )
    }
    return result
}

/**
 * Builds electricity meter states the same way but fills three tariff inputs from groups 4, 6 and
 * 8. The meter number comes from group 2, as in the single-value parsers.
 */
private fun parseElectricityMeters(
    purpose: String,
    resourceReader: ResourceReader
): List<Pair<String, JkuMeterState>> {
    val result = mutableListOf<Pair<String, JkuMeterState>>()

    // A purpose that carries only one or two tariff readings does not match this pattern, so no
    // electricity meter is restored from it.
    electricityRegex.findAll(purpose).forEach { match ->
        result.add(
            UUID.randomUUID().toString() to JkuMeterState(
                type = JkuMeter.ELECTRICITY,
                inputs = mapOf(
                    "meter_number" to TextInputViewState(
                        title = resourceReader.getString(R.string.requisites_transfer_jku_meter_number),
                        properties = TextInputProperties(
                            keyboard = TextInputKeyboard.Digits()
                        )
                    ).copyValidated(match.groupValues[2]),
                    "electricity_meter_t1_value" to TextInputViewState(
                        title = resourceReader.getString(R.string.requisites_transfer_jku_electricity_meter_t1),
                        options = TextInputOptions(hasAsterix = true),
                        properties = TextInputProperties(
                            keyboard = TextInputKeyboard.Digits()
                        )
                    ).copyValidated(match.groupValues[4]),
                    "electricity_meter_t2_value" to TextInputViewState(
                        title = resourceReader.getString(R.string.requisites_transfer_jku_electricity_meter_t2),
                        options = TextInputOptions(hasAsterix = true),
                        properties = TextInputProperties(
                            keyboard = TextInputKeyboard.Digits()
                        )
                    ).copyValidated(match.groupValues[6]),
                    "electricity_meter_t3_value" to TextInputViewState(
                        title = resourceReader.getString(R.string.requisites_transfer_jku_electricity_meter_t3),
                        options = TextInputOptions(hasAsterix = true),
                        properties = TextInputProperties(
                            keyboard = TextInputKeyboard.Digits()
                        )
                    ).copyValidated(match.groupValues[8])
                )
            )
        )
    }
    return result
}

/**
 * Gas meter states are built exactly like the cold-water ones, from groups 2 and 4 of gasRegex.
 */
private fun parseGasMeters(
    purpose: String,
    resourceReader: ResourceReader
): List<Pair<String, JkuMeterState>> {
    val result = mutableListOf<Pair<String, JkuMeterState>>()

    gasRegex.findAll(purpose).forEach { match ->
        result.add(
            UUID.randomUUID().toString() to JkuMeterState(
                type = JkuMeter.GAS,
                inputs = mapOf(
                    "meter_number" to TextInputViewState(
                        title = resourceReader.getString(R.string.requisites_transfer_jku_meter_number),
                        properties = TextInputProperties(
                            keyboard = TextInputKeyboard.Digits()
                        )
                    ).copyValidated(match.groupValues[2]),
                    "default_meter_value" to TextInputViewState(
                        title = resourceReader.getString(R.string.requisites_transfer_jku_meter_value),
                        options = TextInputOptions(hasAsterix = true),
                        properties = TextInputProperties(
                            keyboard = TextInputKeyboard.Digits()
                        )
                    ).copyValidated(match.groupValues[4])
                )
            )
        )
    }
    return result
}

/**
 * Hot-water meter states are built exactly like the cold-water ones, from groups 2 and 4 of
 * hotWaterRegex.
 */
private fun parseHotWaterMeters(
    purpose: String,
    resourceReader: ResourceReader
): List<Pair<String, JkuMeterState>> {
    val result = mutableListOf<Pair<String, JkuMeterState>>()

    hotWaterRegex.findAll(purpose).forEach { match ->
        result.add(
            UUID.randomUUID().toString() to JkuMeterState(
                type = JkuMeter.HOT_WATER,
                inputs = mapOf(
                    "meter_number" to TextInputViewState(
                        title = resourceReader.getString(R.string.requisites_transfer_jku_meter_number),
                        properties = TextInputProperties(
                            keyboard = TextInputKeyboard.Digits()
                        )
                    ).copyValidated(match.groupValues[2]),
                    "default_meter_value" to TextInputViewState(
                        title = resourceReader.getString(R.string.requisites_transfer_jku_meter_value),
                        options = TextInputOptions(hasAsterix = true),
                        properties = TextInputProperties(
                            keyboard = TextInputKeyboard.Digits()
                        )
                    ).copyValidated(match.groupValues[4])
                )
            )
        )
    }
    return result
}

/**
 * Maps each suggestion to an ImeSuggestion and keeps its name and idDigital. With a null mask the
 * raw value is used unchanged.
 */
fun List<Suggestion>.toImeSuggestions(mask: String?) = map {
    // The caret is placed at the end of the value with forward gravity and autocompletion off. The
    // mask therefore formats the existing characters without appending placeholder text.
    val suggestionValue = mask?.let { mask ->
        val caretString = CaretString(
            it.value, it.value.length, CaretString.CaretGravity.FORWARD(false)
        )

        // Mask.getOrCreate reuses a cached Mask for the same format string. Building masks inside
        // the loop therefore does not re-parse the format for every suggestion.
        val mask = Mask.getOrCreate(mask, emptyList())
        val result = mask.apply(caretString)
        result.formattedText.string
    } ?: it.value

    ImeSuggestion(
        value = suggestionValue,
        name = it.name,
        idDigital = it.idDigital
    )
}

/**
 * The when is exhaustive over JkuIdentifierType, so a new identifier type needs a title resource
 * here before the code compiles. The option id is the type's own id.
 */
private fun JkuIdentifierType.toIdentifierOption(resourceReader: ResourceReader): DropdownOptionUiEntity {
    val resourceTitleId: Int = when (this) {
        JkuIdentifierType.PAYMENT_DOCUMENT_IDENTIFIER -> R.string.requisites_transfer_payment_document_identifier
        JkuIdentifierType.JKU_IDENTIFIER -> R.string.requisites_transfer_jku_identifier
        JkuIdentifierType.COMMON_CUSTOMER_IDENTIFIER -> R.string.requisites_transfer_common_customer_number_title
        JkuIdentifierType.PAYMENT_DOCUMENT_NUMBER -> R.string.requisites_transfer_payment_document_number_title
        JkuIdentifierType.CUSTOMER_NUMBER -> R.string.requisites_transfer_customer_number_title
    }

    return DropdownOptionUiEntity(
        id = this.id,
        title = resourceReader.getString(resourceTitleId)
    )
}

/**
 * Every TaxPeriod, including UNDEFINED and CUSTOM_DATE, becomes a selectable option whose id is
 * the period's code.
 */
private fun TaxPeriod.toTaxPeriodOption(resourceReader: ResourceReader): DropdownOptionUiEntity {
    val resourceTitleId: Int = when (this) {
        TaxPeriod.UNDEFINED -> R.string.requisites_transfer_tax_period_undefined
        TaxPeriod.MONTH -> R.string.requisites_transfer_tax_period_month
        TaxPeriod.QUARTER -> R.string.requisites_transfer_tax_period_quarter
        TaxPeriod.HALF_YEAR -> R.string.requisites_transfer_tax_period_half_year
        TaxPeriod.YEAR -> R.string.requisites_transfer_tax_period_year
        TaxPeriod.CUSTOM_DATE -> R.string.requisites_transfer_tax_period_custom_date
    }

    return DropdownOptionUiEntity(
        id = this.code,
        title = resourceReader.getString(resourceTitleId)
    )
}
