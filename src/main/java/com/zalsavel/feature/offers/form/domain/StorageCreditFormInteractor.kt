/*
 * Replaces everything stored locally for one page and tab of an offer's credit form with the
 * current writable fields. It works on an I/O thread and completes on the UI thread. All rows for
 * that offer, page and tab are removed first, then the new rows are saved as one batch. Fields
 * left out of the list, or not writable, therefore lose any value stored for them earlier.
 */
package com.zalsavel.feature.offers.form.domain

import com.zalsavel.legacy.data.entity.network.credit.FormFieldEditMode
import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.data.entity.persistent.credit.CreditFormDataPersistent
import com.zalsavel.legacy.data.storage.CreditFormStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.credit.form.wrappers.DictionaryFieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.library.phone.addForeignLeadingSymbol
import io.reactivex.Completable
import javax.inject.Inject

class StorageCreditFormInteractor @Inject constructor(
    private val creditFormDataStorage: CreditFormStorage,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(offerId: String, pageNum: Int, tabNum: Int, fieldWrappers: List<FieldWrapper>): Completable {
        return Completable.fromCallable {
            // The delete must come before the save, since reversing the two would wipe the rows
            // just written.
            creditFormDataStorage.removeData(offerId, pageNum, tabNum)
            // An empty list, or one with no writable fields, still calls saveData with an empty
            // list after the page and tab have been cleared.
            creditFormDataStorage.saveData(
                fieldWrappers.filter {
                    it.field.editMode == FormFieldEditMode.WRITE
                }.map {
                    CreditFormDataPersistent(
                        id = 0,
                        offerId = offerId,
                        pageNum = pageNum,
                        tabNum = tabNum,
                        fieldId = it.field.id,
                        value = when {
                            // This uses the same value rule as the single-field save: dictionary
                            // reference id, then phone with the foreign leading symbol added,
                            // otherwise the raw value. A null value stays null.
                            it is DictionaryFieldWrapper -> it.referenceId
                            it.field.type == FormFieldType.PHONE -> it.value?.addForeignLeadingSymbol()
                            else -> it.value
                        }
                    )
                }
            )
        }.scheduleIoToUi(scheduler)
    }
}
