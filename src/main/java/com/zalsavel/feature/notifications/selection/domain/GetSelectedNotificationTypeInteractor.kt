/*
 * Streams the currently selected delivery method from the feature as its id string, the same form
 * the other interactors' id lists use.
 */
package com.zalsavel.feature.notifications.selection.domain

import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedNotificationTypeInteractor @Inject constructor(
    private val feature: NotificationDeliveryTypeFeature
) {

    operator fun invoke(): Observable<String> {
        return feature.getDeliveryMethod()
            .map { it.id }
    }
}
