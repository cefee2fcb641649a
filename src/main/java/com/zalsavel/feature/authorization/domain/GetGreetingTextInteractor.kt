/*
 * Picks a time-of-day greeting string containing the pseudonym, based on the current hour in the
 * default time zone; an empty pseudonym gives null.
 */
package com.zalsavel.feature.authorization.domain

import com.zalsavel.feature.authorization.R
import com.zalsavel.library.resources.ResourceReader

import javax.inject.Inject

import org.joda.time.DateTime

class GetGreetingTextInteractor @Inject constructor(
	private val resourceReader: ResourceReader
) {
	private val nightRange = 0..5
	private val morningRange = 6..11
	private val dayRange = 12..17

	operator fun invoke(pseudonym: String): String? {
		if (pseudonym.isNotEmpty()) {
			val hours = DateTime.now()
				.hourOfDay

			return when (hours) {
				in nightRange -> {
					resourceReader.getString(R.string.authorization_greeting_night_text, pseudonym)
				}
				in morningRange -> {
					resourceReader.getString(R.string.authorization_greeting_morning_text, pseudonym)
				}
				in dayRange -> {
					resourceReader.getString(R.string.authorization_greeting_day_text, pseudonym)
				}
				else -> {
					resourceReader.getString(R.string.authorization_greeting_afternoon_text, pseudonym)
				}
			}
		} else {
			return null
		}
	}
}
