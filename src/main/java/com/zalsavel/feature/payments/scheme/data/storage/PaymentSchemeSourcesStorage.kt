package com.zalsavel.feature.payments.scheme.data.storage

import com.zalsavel.legacy.domain.model.transfers.sources.Source
import io.reactivex.Observable

/**
 * Обеспечивает хранение списка источников для платежной схемы в памяти процесса
 */
interface PaymentSchemeSourcesStorage {

    /**
     * @return live-объект со списком источников для платежной схемы с id равным [paymentCategoryId]
     */
    fun getAllLive(paymentCategoryId: String?): Observable<List<Source>>

    /**
     * Обновляет список источников для платежной схемы с id равным [paymentCategoryId]
     */
    fun setAll(paymentCategoryId: String?, sources: List<Source>)

    /**
     * Проверяет пуст ли список источников для платежной схемы с id равным [paymentCategoryId]
     */
    fun isEmpty(paymentCategoryId: String?): Boolean

}
