/*
 * Builds the list of selectable delivery method ids: push-only is always offered, and both SMS
 * options are added when any SMS info item is active; the result is scheduled IO-to-UI.
 */
package com.zalsavel.feature.notifications.selection.domain

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.domain.entity.notifications.SmsInfoStatus
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetEnabledDeliveryTypesInteractor @Inject constructor(
    private val repository: SmsInfoStatusRepository,
    private val scheduler: ThreadScheduler
) {

    private fun checkSmsInfoStatus(): Single<Boolean> {
        return repository.getSmsInfoList()
            .map { it.any { item -> item.status == SmsInfoStatus.ACTIVE } }
            .flatMap { repository.setSmsInfoStatus(it).andThen(Single.just(it)) }
    }

    operator fun invoke(): Single<List<String>> {
        return checkSmsInfoStatus()
            .map<List<String>> {
                mutableListOf<String>().apply {
                    add(NotificationDeliveryMethod.ONLY_PUSH.id)
                    if (it) {
                        add(NotificationDeliveryMethod.PUSH_SMS.id)
                        add(NotificationDeliveryMethod.ONLY_SMS.id)
                    }
                }
            }
            .scheduleIoToUi(scheduler)
    }
}
