/*
 * Stores a DateTime as epoch milliseconds, writing 0 for null and reading 0 back as null; the
 * default argument is ignored.
 */
package com.redmadrobot.preferences.property

import org.joda.time.DateTime

class DateProperty(name: String) : Property<DateTime>(name) {
    override fun read(time: DateTime?): DateTime? {
        val isoDate = preferences.getLong(name, 0)

        return if (isoDate == 0L) null else DateTime(isoDate)
    }

    override fun write(value: DateTime?) {
        edit { putLong(name, value?.millis ?: 0) }
    }
}
