/*
 * Turns a list of broker questionnaire items into one Epoxy row each. Each row shows a description
 * and, only when extra text exists, a control that passes that text to the supplied callback.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.form

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.investments.broker.BrokerQuestionnaire
import com.zalsavel.feature.investment.openaccount.broker.presentation.form.view.BrokerFormViewModel_

class BrokerFormEpoxyController(
    private val additionalInfoClickListener: (String) -> Unit
) : TypedEpoxyController<List<BrokerQuestionnaire>>() {

    override fun buildModels(questionnaires: List<BrokerQuestionnaire>?) {
        // A null list builds no rows. Ids come from the position, so the third item gets
        // questionnaire_id-2 whatever its content.
        questionnaires?.forEachIndexed { index, questionnaire ->
            BrokerFormViewModel_()
                .id("questionnaire_id-$index")
                .description(questionnaire.description)
                .visibleAdditional(questionnaire.additionalDescription != null)
                .additionalClickListener {
                    // The null check is repeated here because every row gets this listener, even
                    // rows whose control is hidden.
                    questionnaire.additionalDescription?.let(additionalInfoClickListener)
                }
                .addTo(this)
        }
    }
}
