/*
 * Function object that turns the cursor's current row into a Contact, passed to safeSequence as
 * the row mapper.
 */
package com.zalsavel.feature.data.repository.contacts

import android.database.Cursor
import com.zalsavel.domain.entity.Contact

internal object ContactRowMapper: (Cursor) -> Contact {
        override fun invoke(p1: Cursor): Contact = p1.getContact()
    }
