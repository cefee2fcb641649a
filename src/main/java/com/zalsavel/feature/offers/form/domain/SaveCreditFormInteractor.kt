/*
 * Sends one page of a credit form to the repository with the SAVE action, turning each field
 * wrapper into an id and value pair. The request runs on I/O and delivers its result on the UI
 * thread. Only fields that are not read-only are sent, and each must either hold a non-blank value
 * or use a SELECTION dictionary. If no field passes, an already completed Completable is returned
 * and the repository is never called.
 */
package com.zalsavel.feature.offers.form.domain

import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.legacy.data.entity.network.credit.FieldDictionaryType
import com.zalsavel.legacy.data.entity.network.credit.FormFieldEditMode
import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.data.network.api.request.credit.Action
import com.zalsavel.legacy.data.network.api.request.credit.FieldData
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.credit.form.wrappers.DictionaryFieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.library.phone.addForeignLeadingSymbol
import io.reactivex.Completable
import javax.inject.Inject

class SaveCreditFormInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val creditRepository: CreditsRepository
) {

    operator fun invoke(offerId: String, pageNum: Int, fields: List<FieldWrapper>): Completable {
        // For example, a READ field is always dropped and a blank text field is dropped. A
        // SELECTION dictionary field with a blank value is kept.
        val filteredFields = fields
            .filter { it.field.editMode != FormFieldEditMode.READ && (!it.value.isNullOrBlank() || it.field.dictionary?.type == FieldDictionaryType.SELECTION) }
        // This early Completable.complete() skips threadScheduler, so it completes on whatever
        // thread subscribes.
        if (filteredFields.isEmpty()) return Completable.complete()
        return creditRepository
            .sendCreditFormPage(
                offerId,
                pageNum,
                Action.SAVE,
                filteredFields
                    .map {
                        FieldData(
                            it.field.id, when {
                                // The value rule matches the storage interactors: a dictionary
                                // reference id comes first, then a phone with its foreign leading
                                // symbol added, otherwise the raw value.
                                it is DictionaryFieldWrapper -> it.referenceId
                                it.field.type == FormFieldType.PHONE -> it.value?.addForeignLeadingSymbol()
                                else -> it.value
                            }
                        )
                    }
            )
            .scheduleIoToUi(threadScheduler)
    }
}
