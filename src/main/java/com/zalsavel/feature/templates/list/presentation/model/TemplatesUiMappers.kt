/*
 * Turns a load state of domain templates into one of display rows, giving each plannable template
 * a status text from its completion flag or next repeat date; other states pass through.
 */
package com.zalsavel.feature.templates.list.presentation.model

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.feature.templates.R
import com.zalsavel.library.resources.ResourceReader

import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Counts whole calendar days from today's local date to the target's: past gives null, 0 and 1
 * have own strings, and 3 puts the day plural for 3 into the template.
 */
private fun nextPaymentLabel(reader: ResourceReader, date: DateTime): String? {
    val days = Days.daysBetween(DateTime.now().toLocalDate(), date.toLocalDate()).days
    return if (days >= 0) {
        when (days) {
            0 -> reader.getString(R.string.templates_next_payment_today)
            1 -> reader.getString(R.string.templates_next_payment_tomorrow)
            else -> {
                val pluralDays = reader.getQuantityString(R.plurals.day_plurals, days, days)
                reader.getString(R.string.templates_next_payment_template, pluralDays)
            }
        }
    } else {
        null
    }
}

/**
 * Non-content states are returned as the same object; the unchecked cast cannot fail at runtime
 * since type arguments are erased.
 */
@Suppress("UNCHECKED_CAST")
internal fun uiMapper(resourceReader: ResourceReader, state: LcenState<List<Template>>): LcenState<List<TemplateUi>> {
    return when (state) {
        is LcenState.Content -> {
            LcenState.Content(
                state.value.map {
                    // Completion wins over the next repeat date; non-plannable templates get no
                    // status text.
                    val nextIn = if (it is Template.Plannable) {
                        when {
                            it.isFinished -> resourceReader.getString(R.string.templates_completed_text)
                            it.nextRepeat != null -> nextPaymentLabel(resourceReader, it.nextRepeat!!)
                            else -> null
                        }
                    } else null

                    // The merchant icon is preferred, and the clock shows for every plannable
                    // template, finished or not.
                    TemplateUi(
                        id = it.id,
                        title = it.name,
                        balance = it.balance,
                        iconUrl = it.merchantIconUrl ?: it.iconUrl,
                        nextPaymentIn = nextIn,
                        showClockIcon = it is Template.Plannable
                    )
                }
            )
        }
        is LcenState.None, is LcenState.Loading, is LcenState.Error -> state as LcenState<List<TemplateUi>>
    }
}
