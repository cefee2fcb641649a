/*
 * Loads one page of a credit form for an offer from the repository. Before passing the page on, it
 * gives every COMPANY_INN field on every tab a hint built from string resources. The page is
 * copied tab by tab and field by field, and fields of other types stay as loaded. The
 * ResourceReader comes in with each call instead of being injected.
 */
package com.zalsavel.feature.offers.form.domain

import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.feature.offers.R
import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.domain.model.credit.form.FieldHint
import com.zalsavel.legacy.domain.model.credit.form.FormPage
import com.zalsavel.legacy.domain.model.credit.form.TabField
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Single
import javax.inject.Inject

class GetCreditFormPageInteractor @Inject constructor(
    private val creditRepository: CreditsRepository
) {
    /**
     * No scheduler is applied here, so the mapping runs wherever the repository's Single emits.
     */
    operator fun invoke(resource: ResourceReader, offerId: String, page: Int): Single<FormPage> {
        return creditRepository.getCreditFormPage(offerId, page)
            .map { applyInnHints(resource, it) }
    }

    private fun applyInnHints(resourcesRepository: ResourceReader, page: FormPage): FormPage {
        return page.addInnHints(resourcesRepository)
    }

    private fun FormPage.addInnHints(resourcesRepository: ResourceReader): FormPage = copy(
        tabs = tabs.map { it.copy(fields = it.fields.addInnHints(resourcesRepository)) }
    )

    private fun List<TabField>.addInnHints(resourcesRepository: ResourceReader): List<TabField> = map { field ->
        field.modifyIf(field.type == FormFieldType.COMPANY_INN) {
            copy(
                hint = FieldHint(
                    header = resourcesRepository.getString(R.string.credit_form_inn_hint_header),
                    body = resourcesRepository.getString(R.string.credit_form_inn_hint_body),
                    image = null
                )
            )
        }
    }
}
