/*
 * Collects mapped contact rows into a list with duplicates removed, keeping the order in which
 * each contact first appeared.
 */
package com.zalsavel.feature.data.repository.contacts

import com.zalsavel.domain.entity.Contact
import kotlin.sequences.Sequence

internal object DistinctContactsCollector : (Sequence<Contact>) -> List<Contact> {
        override fun invoke(p1: Sequence<Contact>): List<Contact> = p1
            .distinct()
            .toList()
    }
