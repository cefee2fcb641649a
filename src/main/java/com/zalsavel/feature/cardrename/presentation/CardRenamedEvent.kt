/*
 * Marker event queued after a successful rename, right after the success message.
 */
package com.zalsavel.feature.cardrename.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object CardRenamedEvent : Event
