/*
 * Maps template params to a network request and asks the repository to create the template,
 * returning a Completable on the io-to-ui schedule. It emits no load states, so callers see only
 * completion or an error and must show progress themselves.
 */
package com.zalsavel.feature.templates.create.domain

import com.zalsavel.feature.templates.create.data.CreateTemplateRepository
import com.zalsavel.feature.templates.create.data.network.mappers.toNetworkRequest
import com.zalsavel.feature.templates.create.domain.model.CreateTemplateParams
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class CreateTemplateInteractor @Inject constructor(
    private val createTemplateRepository: CreateTemplateRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(params: CreateTemplateParams): Completable = createTemplateRepository.createTemplate(
        params.toNetworkRequest()
    ).scheduleIoToUi(scheduler)
}
