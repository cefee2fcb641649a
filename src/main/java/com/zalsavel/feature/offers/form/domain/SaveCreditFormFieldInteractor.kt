/*
 * Rewrites the locally stored value of one credit form field on an I/O thread and reports
 * completion on the UI thread. The stored row for this offer and field id is always deleted first.
 * A new row is inserted only when the field is writable, so a field in any other edit mode ends up
 * with no stored value at all.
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

class SaveCreditFormFieldInteractor @Inject constructor(
    private val creditFormDataStorage: CreditFormStorage,
    private val scheduler: ThreadScheduler
) {

    /**
     * Nothing touches storage until the returned Completable is subscribed, because the work runs
     * inside fromCallable. A storage exception reaches the subscriber as onError.
     */
    operator fun invoke(offerId: String, pageNum: Int, tabNum: Int, fieldWrapper: FieldWrapper): Completable {
        return Completable.fromCallable {
            creditFormDataStorage.removeData(offerId, fieldWrapper.field.id)
            // The removal above happens whatever the edit mode, so this check decides whether the
            // field is cleared or replaced.
            if (fieldWrapper.field.editMode == FormFieldEditMode.WRITE) {
                creditFormDataStorage.saveData(
                    CreditFormDataPersistent(
                        id = 0,
                        offerId = offerId,
                        pageNum = pageNum,
                        tabNum = tabNum,
                        fieldId = fieldWrapper.field.id,
                        value = when {
                            // Dictionary fields store their selected reference id instead of their
                            // text value, and this case is checked before the phone type.
                            fieldWrapper is DictionaryFieldWrapper -> fieldWrapper.referenceId
                            // A null phone value stays null, and no leading symbol is added to it.
                            fieldWrapper.field.type == FormFieldType.PHONE -> fieldWrapper.value?.addForeignLeadingSymbol()
                            else -> fieldWrapper.value
                        }
                    )
                )
            }
        }.scheduleIoToUi(scheduler)
    }
}
