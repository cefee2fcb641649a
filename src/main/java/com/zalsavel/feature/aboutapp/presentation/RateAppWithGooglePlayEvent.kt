/*
 * Event asking the screen to start store rating for the given application id.
 */
package com.zalsavel.feature.aboutapp.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class RateAppWithGooglePlayEvent(val applicationId: String) : Event
