/*
 * Event carrying a notification's date and text, the same pair newInstance takes.
 */
package com.zalsavel.feature.notifications.history.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowNotificationFullInfo(val date: String, val text: String) : Event
