/*
 * Passes payment scheme parameters straight to the templates feature.
 */
package com.zalsavel.feature.products.quickActions.domain.templates

import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.feature.api.templates.TemplatesFeature
import javax.inject.Inject

class SetSchemeParamsInteractor @Inject constructor(
    private val templates: TemplatesFeature
) {
    /**
     * No scheduler is applied here, so threading and the return value are whatever the feature's
     * setter gives.
     */
    operator fun invoke(schemeParams: SchemeParams) = templates.setPaymentSchemeParams(schemeParams)
}
