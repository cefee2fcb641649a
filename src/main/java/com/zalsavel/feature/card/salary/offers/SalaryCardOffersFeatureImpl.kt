/*
 * Exposes the salary card offer feature by resolving its widget and interactors from a feature
 * scope on demand. Each member looks up its dependency inside scope.install and assigns it to a
 * lateinit local that is read right after the block. This works only if install runs the block
 * before it returns; otherwise reading the local throws. The widget and offer are resolved once
 * and cached, while saveOffer does a fresh lookup on every call.
 */
package com.zalsavel.feature.card.salary.offers

import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.cardsalaryoffers.SalaryCardOffersFeature
import com.zalsavel.feature.card.salary.offers.di.SalaryCardOfferFeatureScope
import com.zalsavel.feature.card.salary.offers.domain.GetSalaryCardOfferInteractor
import com.zalsavel.feature.card.salary.offers.domain.SetSalaryCardWasRequestedInteractor
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Single
import javax.inject.Inject

class SalaryCardOffersFeatureImpl @Inject constructor(
    private val scope: SalaryCardOfferFeatureScope
) : SalaryCardOffersFeature {

    /**
     * Computed on first access only; later reads return the same widget instance.
     */
    override val sliderWidget: Widget<out Any> by androidLazy {
        lateinit var widget: SliderWidget

        scope.install {
            widget = getInstance(SliderWidget::class.java, null)
        }

        widget
    }

    /**
     * The Single comes from a single interactor call on first access and is then reused for every
     * read of this property.
     */
    override val virtualSalaryCardOffer: Single<VirtualSalaryCardOffer> by androidLazy {
        lateinit var interactor: GetSalaryCardOfferInteractor

        scope.install {
            interactor = getInstance(GetSalaryCardOfferInteractor::class.java, null)
        }

        interactor.invoke()
    }

    /**
     * Nothing is cached here, so each call installs the scope and resolves the interactor again
     * before invoking it.
     */
    override fun saveOffer() {
        lateinit var interactor: SetSalaryCardWasRequestedInteractor

        scope.install {
            interactor = getInstance(SetSalaryCardWasRequestedInteractor::class.java, null)
        }

        interactor.invoke()
    }
}
