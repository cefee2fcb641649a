/*
 * Predicate that keeps only contacts whose phone number contains non-whitespace characters.
 */
package com.zalsavel.feature.data.repository.contacts

import com.zalsavel.domain.entity.Contact

internal object PhoneNumberPresentFilter: (Contact) -> Boolean {
        override fun invoke(p1: Contact): Boolean = p1.phoneNumber.isNotBlank()
    }
