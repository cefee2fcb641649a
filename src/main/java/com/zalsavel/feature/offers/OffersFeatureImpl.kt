/*
 * Exposes the offers feature through the OffersFeature interface by taking its collaborators from
 * two DI scopes. At construction, the list scope's install block assigns four lateinit
 * interactors, and the query methods then call them. The slider and product widgets are each
 * resolved from their own scope inside an androidLazy block and read through its value. The two
 * rubles checks share the profitable offers Single and differ only in the predicate they test it
 * against.
 */
package com.zalsavel.feature.offers

import toothpick.ktp.extension.getInstance
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.offers.OffersFeature
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.details.domain.GetProfitableOffersInteractor
import com.zalsavel.feature.offers.list.di.OffersListScope
import com.zalsavel.feature.offers.list.domain.IsCreditExistsInteractor
import com.zalsavel.feature.offers.list.domain.IsOfferExistsInteractor
import com.zalsavel.feature.offers.slider.di.OfferSlideScope
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.containsInList
import com.zalsavel.library.extensions.notContainsInList
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class OffersFeatureImpl @Inject constructor(
    slideScope: OfferSlideScope,
    listScope: OffersListScope
) : OffersFeature {

    init {
        // The install block must run synchronously here. The interactors below are lateinit, so
        // any query method called before they are assigned throws
        // UninitializedPropertyAccessException.
        listScope.install {
            isCreditExistsInteractor = getInstance(IsCreditExistsInteractor::class.java, null)
            isOfferExistsInteractor = getInstance(IsOfferExistsInteractor::class.java, null)
            offerInteractor = getInstance(GetOfferInteractor::class.java, null)
            getProfitableOffersInteractor = getInstance(GetProfitableOffersInteractor::class.java, null)
        }
    }

    private val sliderWidgetLazy = androidLazy {
        // The install lambda captures this variable. If the scope does not invoke the block before
        // returning, reading widget after it throws UninitializedPropertyAccessException.
        lateinit var widget: SliderWidget
        slideScope.installWidget {
            widget = getInstance(SliderWidget::class.java, null)
        }
        widget
    }

    private val productWidgetLazy = androidLazy {
        lateinit var widget: ProductsListWidget
        listScope.install {
            widget = getInstance(ProductsListWidget::class.java, null)
        }
        widget
    }

    override val sliderWidget: Widget<out Any?>
        get() = sliderWidgetLazy.value

    override val productWidget: Widget<out Any?>
        get() = productWidgetLazy.value

    private lateinit var isCreditExistsInteractor: IsCreditExistsInteractor

    override fun isCreditExist(): Observable<Boolean> = isCreditExistsInteractor.invoke()

    private lateinit var isOfferExistsInteractor: IsOfferExistsInteractor

    override fun isOfferExists(offerId: String): Single<String> = isOfferExistsInteractor.invoke(offerId)

    private lateinit var getProfitableOffersInteractor: GetProfitableOffersInteractor

    /**
     * The predicate matches offers whose description type is CREDIT, and notContainsInList turns
     * the profitable offers Single into a Boolean over that match.
     */
    override fun isRubblesCreditCashNotAvailable(): Single<Boolean> =
        getProfitableOffersInteractor.invoke().notContainsInList { it.description.type == DetailedOffer.Type.CREDIT }

    override fun isRubblesOfferExits(offerId: String): Single<Boolean> =
        getProfitableOffersInteractor.invoke().containsInList {
            // All three conditions must hold for the same offer. For example, offerId "a" matches
            // an offer with id "a" that is DISTANCE_DEMAND and NEW, but not a NEW offer "a" with
            // another action type.
            it.actionType == DetailedOffer.ActionType.DISTANCE_DEMAND &&
                it.status == DetailedOffer.StatusOffer.NEW &&
                it.id == offerId
        }

    private lateinit var offerInteractor: GetOfferInteractor

}
