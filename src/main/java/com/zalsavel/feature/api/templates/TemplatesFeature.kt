package com.zalsavel.feature.api.templates

import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.templates.Template
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface TemplatesFeature {

    /**
     * Completes without a value. Template lists are exposed separately through allLive.
     */
    fun fetch(loadGhostedDataFirst: Boolean): Completable

    /**
     * Single: one detailed template per call, or an error.
     */
    fun getTemplateDetails(templateId: String): Single<DetailedTemplate>

    val allLive: Observable<List<Template>>

    /**
     * Этим методом мы выставляем параметры по операции.
     * Если мы в процессе перевода какому-то компонету понадобится передать данные (например, id родительского шаблона, из которого был начат перевод), то делаем это вот таким образом.
     *
     * @param params полученные из операции параметры
     */
    fun setPaymentSchemeParams(params: SchemeParams?)
}
