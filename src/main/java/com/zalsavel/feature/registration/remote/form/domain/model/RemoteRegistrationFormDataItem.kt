/*
 * One selectable form option: a code paired with its display description.
 */
package com.zalsavel.feature.registration.remote.form.domain.model

data class RemoteRegistrationFormDataItem(
        val code: String,
        val description: String
)
