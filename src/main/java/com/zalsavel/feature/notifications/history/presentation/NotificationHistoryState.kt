/*
 * Closed set of singleton modes for the history screen, so a when over it can cover every case.
 */
package com.zalsavel.feature.notifications.history.presentation

sealed class NotificationHistoryState {
    object Stub : NotificationHistoryState()
    object StubDisabled : NotificationHistoryState()
    object Content : NotificationHistoryState()
    object Error : NotificationHistoryState()
    object Loading : NotificationHistoryState()
}
