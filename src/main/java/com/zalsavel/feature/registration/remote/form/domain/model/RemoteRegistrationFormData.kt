/*
 * Holds four lists of code-and-description options, one list per question on the remote
 * registration form.
 */
package com.zalsavel.feature.registration.remote.form.domain.model

data class RemoteRegistrationFormData(
        val purposeItems: List<RemoteRegistrationFormDataItem>,
        val incomeItems: List<RemoteRegistrationFormDataItem>,
        val fundsOriginItems: List<RemoteRegistrationFormDataItem>,
        val reputationItems: List<RemoteRegistrationFormDataItem>
)
