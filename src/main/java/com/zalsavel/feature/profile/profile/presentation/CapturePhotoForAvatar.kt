/*
 * Singleton Event with no data, so every emission is one shared instance.
 */
package com.zalsavel.feature.profile.profile.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object CapturePhotoForAvatar : Event
