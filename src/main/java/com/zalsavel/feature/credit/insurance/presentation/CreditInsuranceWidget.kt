/*
 * Slider widget that shows one slide per credit insurance. At construction it subscribes to the
 * interactor's live insurances, maps them to slide entities and stores them through
 * requestingUpdate. addTo then emits one Epoxy model per stored item. The details button opens the
 * insurance details screen, and hide saves the insurance as closed before removing it from the
 * local list.
 */
package com.zalsavel.feature.credit.insurance.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.app.creditinsurance.CreditInsuranceNavigator
import com.zalsavel.feature.credit.insurance.domain.CreditInsuranceBannerInteractor
import com.zalsavel.feature.credit.insurance.presentation.entity.InsuranceSlideUiEntity
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class CreditInsuranceWidget @Inject constructor(
    private val interactor: CreditInsuranceBannerInteractor,
    private val insuranceNavigator: CreditInsuranceNavigator,
    private val resourceReader: ResourceReader
) : SliderWidget() {

    private var insurances by requestingUpdate(emptyList<InsuranceSlideUiEntity>())

    init {
        subscribeToInsurances()
    }

    /**
     * Insurances whose toSlideUiEntity returns null are left out; errors on the stream are only
     * logged.
     */
    private fun subscribeToInsurances() = autoDispose(
        interactor.getInsurancesLive()
            .subscribe(
                { items -> insurances = items.mapNotNull { it.toSlideUiEntity(resourceReader) } },
                Timber::e
            )
    )

    override val isVisible: Boolean
        get() = insurances.isNotEmpty()

    /**
     * forceRefresh is not used, and progress states are dropped; a failed load still completes
     * instead of erroring.
     */
    override fun refresh(forceRefresh: Boolean): Completable = interactor.fetchInsurances()
        .ignoreElements()
        .onErrorComplete()

    /**
     * The contract number is the model id, so two items with the same number share an id. On hide,
     * the item is removed locally only after the save succeeds; on failure the error is logged and
     * the slide stays.
     */
    override fun addTo(widgetsContainer: EpoxyController) = insurances.forEach { item ->
        CreditInsuranceSlideViewModel_()
            .id(item.contractNum)
            .state(item)
            .detailClickListener { insuranceContractNum: String,
                                   parentProductId: String ->
                insuranceNavigator.pushCreditInsuranceDetailsScreen(insuranceContractNum, parentProductId)
            }
            .hideClickListener { insuranceContractNum: String, endDate: String ->
                autoDispose(
                    interactor.saveClosedInsurance(insuranceContractNum, endDate)
                        .subscribe(
                            { insurances = insurances.filterNot { insuranceContractNum == it.contractNum } },
                            Timber::e
                        )
                )
            }
            .addTo(widgetsContainer)
    }
}
