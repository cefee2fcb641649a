package com.zalsavel.feature.transfers.requisitestransfer.presentation

/**
 * Фабрика вью стейта для отображения экрана по переводу по реквизитам.
 */
public interface RequisitesTransferStateFactory {

    /**
     * Создание вью-стейта.
     *
     * @param moneyOperationId Идентификатор денежной операции.
     */
    public operator fun invoke(moneyOperationId: String?): RequisitesTransferViewState
}
