/*
 * Contact details where only the mobile phone is required; the others may be null.
 */
package com.zalsavel.feature.registration.common.domain.model

data class Contacts(
        val mobilePhone: String,
        val homePhone: String?,
        val email: String?
)
