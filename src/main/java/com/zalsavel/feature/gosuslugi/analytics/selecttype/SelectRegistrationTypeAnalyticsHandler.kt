/*
 * Analytics callbacks for the registration-type selection screen: one when it opens, one per
 * chosen type.
 */
package com.zalsavel.feature.gosuslugi.analytics.selecttype

import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType

interface SelectRegistrationTypeAnalyticsHandler {
    fun onSelectRegistrationTypeOpened()
    fun onSelectRegistrationTypeButtonClicked(registrationType: RegistrationType)
}
