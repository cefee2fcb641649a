/*
 * Maps the cursor's current row to a pair of contact ID and phone number.
 */
package com.zalsavel.feature.data.repository.contacts

import android.database.Cursor

internal object PhoneRowMapper : (Cursor) -> Pair<Long, String> {
        override fun invoke(p1: Cursor): Pair<Long, String> = p1.getPhone()
    }
