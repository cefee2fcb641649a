/*
 * Reacts to a new document-type loading state by rebuilding the document payment reason options
 * and then re-syncing the selections. It first reads the current payment reason and document type
 * selections. It then applies SchemeDocumentPaymentReasonUpdater through reduceSchemeState and,
 * only if both old selections existed, asks the delegate to fetch the document payment reason for
 * them. The old values must be read before the reduce, because the reduce replaces the type
 * dropdown state with a newly built one.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.transfers.requisitestransfer.presentation.utils.reduceSchemeState

/**
 * Вспомогательный обозреватель, нужен для обновления полей "Основание платежа" при обновлении их содержимого.
 */
internal class BudgetStateObserver(
    delegate: RequisitesTransferViewModelBudgetDelegate,
    recipientSubtype: RecipientSubtype
) : (LcenState<List<DocumentType>>) -> Unit {

    private val delegate = delegate
    private val recipientSubtype = recipientSubtype

    override fun invoke(state: LcenState<List<DocumentType>>) {
        // Сохраняем предыдущее состояние полей
        val oldPaymentReason = delegate._state.scheme.budgetInputsOrNull?.paymentReason?.currentOption
        // This is null when the scheme has no budget inputs or no option is selected in the type
        // dropdown, and either null skips the re-fetch below.
        val oldDocumentPaymentReason = delegate._state.scheme.budgetInputsOrNull
            ?.documentPaymentReason
            ?.type
            ?.currentOption

        // Обновляем список опций для поля "Основание платежа"
        val updater = SchemeDocumentPaymentReasonUpdater(
            state,
            delegate,
            recipientSubtype,
            oldPaymentReason
        )
        // The old payment reason is passed down so that DocumentTypesFilter can narrow the
        // document types by its id.
        delegate.reduceSchemeState { updater(this) }

        // Если необходимо синхронизировать выбранные значения полей
        if (oldDocumentPaymentReason != null && oldPaymentReason != null) {
            // This runs only after the rebuilt options are already in state, and it gets the
            // recipient subtype the observer was built with.
            delegate.fetchDocumentPaymentReason(
                oldDocumentPaymentReason,
                oldPaymentReason,
                recipientSubtype
            )
        }
    }
}
