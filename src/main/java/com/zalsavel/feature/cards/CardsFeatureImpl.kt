/*
 * Exposes the cards feature through CardsFeature by handing out a card-list interactor, a
 * product-list widget and a physical-card interactor, each taken from CardsScope. Each dependency
 * is looked up lazily on first use inside scope.install, so nothing is resolved until one of the
 * three methods asks for it. After that, the same instance is reused.
 */
package com.zalsavel.feature.cards

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.cards.CardsFeature
import com.zalsavel.feature.cards.di.CardsScope
import com.zalsavel.feature.cards.domain.GetCardsInteractor
import com.zalsavel.feature.cards.domain.IsExistPhysicalCardInteractor
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Observable
import javax.inject.Inject

internal class CardsFeatureImpl @Inject constructor(
    private val scope: CardsScope
) : CardsFeature {

    /**
     * The lateinit local is assigned inside the install block and read after it returns, so
     * reading it throws if the block did not run.
     */
    private val cardsInteractor by androidLazy {
        lateinit var cardsInteractor: GetCardsInteractor
        scope.install { cardsInteractor = getInstance(GetCardsInteractor::class.java, null) }
        cardsInteractor
    }

    private val widget by androidLazy {
        lateinit var widget: ProductsListWidget
        scope.install { widget = getInstance(ProductsListWidget::class.java, null) }
        widget
    }

    private val existsInteractor by androidLazy {
        lateinit var existsInteractor: IsExistPhysicalCardInteractor
        scope.install { existsInteractor = getInstance(IsExistPhysicalCardInteractor::class.java, null) }
        existsInteractor
    }

    /**
     * Each call runs invoke on the cached interactor again; only the interactor lookup is cached,
     * not the Observable.
     */
    override fun getCards(): Observable<List<Card>> = cardsInteractor.invoke()

    override fun getProductWidget(): Widget<out Any> = widget

    override fun isPhysicalCardAvailable(): Observable<Boolean> = existsInteractor.invoke()
}
