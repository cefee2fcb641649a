/*
 * Loads everything the edit screen needs for one template and exposes it as an Observable of
 * LcenState. When the feature toggle is on, the template and its source list are fetched together
 * and combined into one entity; when it is off, a failing Single is used instead. Either branch is
 * then converted by toLcenEventObservable and scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.templates.edit.commontemplate.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.feature.templates.edit.commontemplate.domain.enitity.EditingTemplateDomainEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToPair
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetTemplateInteractor @Inject constructor(
    private val repository: EditCommonTemplateRepository,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(templateId: String): Observable<LcenState<EditingTemplateDomainEntity>> =
        if (flipperPointIsEnabled(Features.editCommonTemplateFeature)) {
            // zipWith emits only after both Singles succeed; if either one fails, the combined
            // Single fails and no entity is produced.
            repository.get(templateId)
                .zipWith(repository.sources(), zipToPair())
                .map { it.toEditingEntity() }
        } else {
            // The supplier form builds the exception lazily, so each subscriber gets a new
            // instance.
            Single.error<EditingTemplateDomainEntity> { disabledError() }
        }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

    private companion object {

        // The order matters: first is the template and second the source list, matching the
        // zipWith order above; the list cast cannot check element types at runtime.
        @Suppress("UNCHECKED_CAST")
        fun Pair<*, *>.toEditingEntity(): EditingTemplateDomainEntity =
            EditingTemplateDomainEntity(
                template = first as DetailedTemplate,
                sources = second as List<BankProduct>,
            )

        fun disabledError(): Throwable =
            UnsupportedOperationException("edit common template disabled")
    }
}
