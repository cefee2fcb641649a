/*
 * Drops exact duplicate pairs, then groups phones by contact ID in first-seen order. For example,
 * (1,a),(1,a),(1,b) gives {1: [a, b]}.
 */
package com.zalsavel.feature.data.repository.contacts

import kotlin.sequences.Sequence

internal object PhonesByContactGrouper : (Sequence<Pair<Long, String>>) -> Map<Long, List<String>> {
        override fun invoke(p1: Sequence<Pair<Long, String>>): Map<Long, List<String>> = p1
            .distinct()
            .fold(mutableMapOf<Long, MutableList<String>>()) { acc, (contactId, phone) ->
                acc.also { it.getOrPut(contactId) { mutableListOf() }.add(phone) }
            }
    }
