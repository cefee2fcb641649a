/*
 * Implements the card feature by exposing card streams and a slider widget, both taken from a
 * dependency scope. Construction installs an installer into the scope, and that installer assigns
 * cardRepository. Every repository-backed member therefore needs that install to have run during
 * init. The widget is resolved lazily: when overdueSliderWidget is first read, a provider installs
 * a fresh installer into the scope and returns the widget it captured.
 */
package com.zalsavel.feature.card

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.card.CardFeature
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.di.CardFeatureScope
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import toothpick.Scope

class CardFeatureImpl @Inject constructor(
    scope: CardFeatureScope
) : CardFeature {

    /**
     * It is lateinit, so any read before CardRepositoryInstaller has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardRepository: CardRepository
    private val sliderWidgetLazy: Lazy<SliderWidget>

    /**
     * Each read builds a new Completable from fetchAllCards(true), so nothing runs until a caller
     * subscribes.
     */
    override val fetchCards: Completable
        get() = cardRepository.fetchAllCards(true)

    override val allCardsLive: Observable<List<Card>>
        get() = cardRepository.allCards()

    override val allSupportedCardsLive: Observable<List<Card>>
        get() = cardRepository.allSupportedCards()

    /**
     * Resolves the first card for productId through the firstCard extension and emits only its
     * cardId.
     */
    override fun getCardId(productId: String): Single<String> {
        return cardRepository.firstCard(productId).map { it.cardId }
    }

    override val overdueSliderWidget: Widget<out Any>
        get() = sliderWidgetLazy.value

    init {
        // Defers resolving the widget from the scope until sliderWidgetLazy.value is first read in
        // overdueSliderWidget.
        sliderWidgetLazy = androidLazy(SliderWidgetProvider(scope))
        // This runs after sliderWidgetLazy is assigned, and it must finish before any getter
        // touches cardRepository.
        scope.install(CardRepositoryInstaller())
    }

    /**
     * Inner class, so it can write the outer instance's lateinit cardRepository when the scope
     * invokes it.
     */
    private inner class CardRepositoryInstaller : (Scope) -> Unit {

        override fun invoke(scope: Scope) = installCardRepository(scope)

        private fun installCardRepository(scope: Scope) {
            this@CardFeatureImpl.cardRepository = scope.getInstance(CardRepository::class.java, null)
        }
    }

    /**
     * Holds the resolved widget in a lateinit field, which the provider reads after installing
     * this into the scope.
     */
    private class SliderWidgetInstaller : (Scope) -> Unit {

        lateinit var widget: SliderWidget

        override fun invoke(scope: Scope) = installSliderWidget(scope)

        private fun installSliderWidget(scope: Scope) {
            widget = scope.getInstance(SliderWidget::class.java, null)
        }
    }

    /**
     * The lazy calls this when overdueSliderWidget first needs a value, and each call creates a
     * new installer.
     */
    private class SliderWidgetProvider(private val scope: CardFeatureScope) : Function0<SliderWidget> {
        override fun invoke(): SliderWidget {
            val installer = SliderWidgetInstaller()
            scope.install(installer)
            // This works only if install invoked the installer before returning; otherwise the
            // lateinit widget throws on read.
            return installer.widget
        }
    }
}
