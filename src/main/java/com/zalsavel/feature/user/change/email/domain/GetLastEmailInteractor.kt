/*
 * Exposes the repository's last email as a Single of Optional that callers unwrap themselves,
 * routed through scheduleIoToUi with the injected scheduler before anyone subscribes.
 */
package com.zalsavel.feature.user.change.email.domain

import com.gojuno.koptional.Optional
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetLastEmailInteractor @Inject constructor(
    private val repository: ChangeEmailRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Single<Optional<String>> = repository.getLastEmail().scheduleIoToUi(scheduler)
}
