/*
 * Implements the public templates feature by forwarding each call unchanged to
 * TemplatesRepository. Arguments such as skipCache and a null params value reach the repository as
 * they are, and results are returned without mapping.
 */
package com.zalsavel.feature.templates

import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.feature.api.templates.TemplatesFeature
import com.zalsavel.feature.templates.list.domain.TemplatesRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class TemplatesFeatureImpl @Inject constructor(
    private val templatesRepository: TemplatesRepository
) : TemplatesFeature {

    override fun fetch(skipCache: Boolean): Completable {
        return templatesRepository.fetch(skipCache)
    }

    /**
     * The getter calls getAll on every access, so each read gets its Observable from the
     * repository again.
     */
    override val allLive: Observable<List<Template>>
        get() = templatesRepository.getAll()

    override fun getTemplateDetails(id: String): Single<DetailedTemplate> {
        return templatesRepository.getDetails(id)
    }

    override fun setPaymentSchemeParams(params: SchemeParams?) {
        templatesRepository.setPaymentSchemeParams(params)
    }
}
