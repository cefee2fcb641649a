/*
 * Shows one overdue-payment slide per credit inside a products slider and starts the pay-off flow
 * when a slide is tapped. On construction it subscribes to the overdue-credit stream, and each
 * emission replaces the credits list, which is held by a requestingUpdate delegate. The slider is
 * hidden while that list is empty. refresh only runs the credits fetch and drops its items, so the
 * list changes only through the subscription started in init. A tap reports a dialog event and
 * shows the overdue bottom sheet, and the amount chosen there is passed on to the refill screen.
 */
package com.zalsavel.feature.credit.overdue.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.credit.overdue.domain.GetCreditOverdueInteractor
import com.zalsavel.feature.credits.domain.FetchCreditsInteractor
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

/**
 *  Слайдер внесения платежа по кредиту в случае несоблюдения графика ежемесячных платежей.
 */
class CreditOverdueSlideWidget @Inject constructor(
    private val resourceReader: ResourceReader,
    private val fetchCredits: FetchCreditsInteractor,
    private val navigator: LocalCreditOverdueWidgetNavigator,
    private val getCreditOverdue: GetCreditOverdueInteractor
) : SliderWidget() {

    /**
     * Starts empty, so the widget stays invisible until the first emission arrives.
     */
    private var credits by requestingUpdate(emptyList<Credit>())

    init {
        // Loading starts at construction, so the list can fill before any refresh call. Errors are
        // only logged, and the list keeps its last value.
        loadCredits()
    }

    private fun loadCredits() {
        autoDispose(
            getCreditOverdue().subscribe(::setCredits) {
                Timber.e(it)
            }
        )
    }

    /**
     * The delegated private property gets a generated JVM setter, so this explicit JVM name avoids
     * a signature clash with it.
     */
    @JvmName("updateCredits")
    private fun setCredits(value: List<Credit>) {
        credits = value
    }

    override val isVisible: Boolean
        get() = credits.isNotEmpty()

    override fun refresh(forceRefresh: Boolean): Completable {
        // Completes when the fetch completes, and fails if the fetch fails. The fetched items
        // themselves are not used here.
        return fetchCredits(forceRefresh).ignoreElements()
    }

    override fun addTo(widgetsContainer: EpoxyController) {
        // Each overdue credit adds its own slide. With no credits, nothing is added.
        credits.forEach { credit ->
            if (flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature)) {
                widgetsContainer.creditOverdueSlideViewNewDesign {
                    // The model id is built from bankProductId, so two credits with the same id
                    // would give colliding models.
                    id("credit_overdue_${credit.bankProductId}")
                    credit(uiMapper(credit, resourceReader))
                    onPayOffDebtClick {
                        offerEvent(Widget.Event.DialogShown)
                        // The dialog reports the amount through the callback, and only then is the
                        // refill screen opened.
                        navigator.pushOverdueBottomDialog(credit) { amount ->
                            navigator.pushRefillScreen(credit, amount)
                        }
                    }
                }
            } else {
                widgetsContainer.creditOverdueSlideView {
                    id("credit_overdue_${credit.bankProductId}")
                    credit(uiMapper(credit, resourceReader))

                    onPayOffDebtClick {
                        offerEvent(Widget.Event.DialogShown)
                        navigator.pushOverdueBottomDialog(credit) { amount ->
                            navigator.pushRefillScreen(credit, amount)
                        }
                    }
                }
            }
        }
    }
}
