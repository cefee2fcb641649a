package com.zalsavel.uicomponent.currencycircleindicator

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState
import com.zalsavel.uicomponent.databinding.ViewCurrencyCircleIndicatorBinding
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Компонент для отображения доступных слдов
 */
public class CurrencyCircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

// <editor-fold defaultstate="collapsed" desc="fields">

    /** View binding */
    private val binding: ViewCurrencyCircleIndicatorBinding =
        ViewCurrencyCircleIndicatorBinding::class.inflate(LayoutInflater.from(this.context), this, true)

    /** Коллбек на изменение слота, возвращает индекс выбранной валюты */
    var onChangePositionListener: (position: Int) -> Unit = {}

    /** Коллбек на изменение слота, возвращает выбрнную валюту */
    var onChangeCurrencyListener: (currency: Money.Currency) -> Unit = {}

    // State: contains the current money currency state
    private val stateDelegate = object : ObservableProperty<CurrencyIndicatorState>(CurrencyIndicatorState.DEFAULT) {
        // Runs only on assignments after construction; the DEFAULT start value never reaches here,
        // which is why init applies it directly. The list is reapplied only when it differs from
        // the old one, because that rebuilds every click listener.
        override fun afterChange(
            property: KProperty<*>,
            oldValue: CurrencyIndicatorState,
            newValue: CurrencyIndicatorState
        ) {
            (newValue.currencyList.takeIf { oldValue.currencyList != it })?.let { setCurrencies(it) }
            setSelectedCurrency(state.currentCurrency)

            updateVisibility()
        }
    }

    /**
     * Assigning a new state is the one path that updates the list, the selection and visibility
     * together.
     */
    var state: CurrencyIndicatorState by stateDelegate

    /** Данные для хранения вью для конкретной валюты */
    private var viewsMap: ViewsMap = ViewsMap.EMPTY

    /** Cписок отображаемых валют */
    private var currencies: List<Money.Currency> = state.currencyList

    /** Выбранная валюта */
    private var selectedCurrency: Money.Currency = state.currentCurrency

    /** Мапа с элементами индикатора, используемая для управления их видимостью и активностью */
    private val currencyElements: Map<Money.Currency, CurrencyIndicatorElement> = mapOf(
        Money.Currency.RUR to binding.currencyIndicatorRub,
        Money.Currency.USD to binding.currencyIndicatorUsd,
        Money.Currency.EUR to binding.currencyIndicatorEur
    )

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="view init">

    init {
        // This block must stay below currencyElements: property initializers run in order, and
        // updateActiveStates reads that map.
        setCurrencies(state.currencyList)
        setSelectedCurrency(state.currentCurrency)
    }

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="public methods">

    /**
     * Убрать индикатор любой одной или нескольких валют (например если данные о валюте недоступны)
     */
    public fun removeCurrencies(vararg currenciesToRemove: Money.Currency) {
        // This subtracts from the filtered list, not from state.currencyList. Removing all leaves
        // an empty list, so the selection is kept and the whole indicator goes GONE. Leaving one
        // currency also hides it.
        state = state.copy(currencyList = currencies - currenciesToRemove)
    }

    /**
     * Выбрать элемент по валюте
     */
    public fun selectByCurrency(currency: Money.Currency) {
        // performClick goes through the listener set in setupIndicators, so the state and both
        // callbacks update as on a tap. A currency with no shown element does nothing.
        viewsMap.getElementByCurrency(currency)?.performClick()
    }

    /**
     * Выбрать элемент по индексу позиции (rub - 0, usd - 1, eur - 2)
     */
    public fun selectByPosition(position: Int) {
        // Positions count only shown currencies: with RUR removed, 0 is USD and 1 is EUR. An
        // out-of-range position does nothing.
        viewsMap.getElementByPosition(position)?.performClick()
    }

    /**
     * Set custom drawables for different currencies
     *
     * @param currencyToDrawables Map of currency to its custom drawables
     * @param activeColor Custom tint color for active state drawables
     * @param inactiveColor Custom tint color for inactive state drawables
     */
    fun setCustomDrawables(
        currencyToDrawables: Map<Money.Currency, CurrencyIndicatorElement.CurrencyIndicator>,
        activeColor: Int? = null,
        inactiveColor: Int? = null
    ) {
        // A currency other than RUR, USD or EUR throws IllegalStateException after earlier entries
        // are already applied.
        currencyToDrawables.forEach { (currency, drawables) ->
            val element = when (currency) {
                is Money.Currency.RUR -> binding.currencyIndicatorRub
                is Money.Currency.USD -> binding.currencyIndicatorUsd
                is Money.Currency.EUR -> binding.currencyIndicatorEur
                else -> error("Unknown currency in indicator")
            }
            element.setDrawables(drawables, activeColor, inactiveColor)
        }
    }

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="internal methods">

    /**
     * Главный метод изменения выбранной валюты, который следит за обновлением стейта
     */
    private fun updateCurrency(currency: Money.Currency) {
        state = state.copy(currentCurrency = currency)
    }

    /**
     * Вызов основных методов обновления инициализации индикатора
     */
    private fun refresh() {
        setupIndicators()
        ensureSelectedCurrency()
    }

    /**
     * Обновить внешний интерфейс при смене состояния "выбран/не выбран"
     */
    private fun updateActiveStates() {
        // This covers all three elements, hidden ones included, so at most one is active.
        currencyElements.forEach { (currency, view) ->
            view.isActive = selectedCurrency == currency
        }
    }

    /**
     * Проверяет наличие выбранной валюты в [currencies].
     * Если выбранной валюты больше нет - происходит переключение на первую попавшуюся
     */
    private fun ensureSelectedCurrency() {
        // With an empty list no new currency is picked and the old one stays selected.
        if (currencies.isNotEmpty() && selectedCurrency !in currencies) {
            updateCurrency(currencies.first())
        }
    }

    /**
     * Настроить отображаемые индикаторы валют
     */
    private fun setupIndicators() {
        val rubView = binding.currencyIndicatorRub.takeIf { Money.Currency.RUR in currencies }
        val usdView = binding.currencyIndicatorUsd.takeIf { Money.Currency.USD in currencies }
        val euroView = binding.currencyIndicatorEur.takeIf { Money.Currency.EUR in currencies }
        val viewsMap = ViewsMap(rubView, usdView, euroView)

        // currencies[index] and indexToCurrency agree, because both follow the RUR, USD, EUR order
        // with absent entries skipped.
        for (index in 0 until viewsMap.indexToCurrency.size()) {
            val currency = viewsMap.indexToCurrency.get(index)
            // getElementByCurrency is non-null for every stored index, by how ViewsMap is built.
            viewsMap.getElementByCurrency(currency)
                ?.setOnSingleClickListener {
                    updateCurrency(currency = currency)
                    onChangePositionListener.invoke(index)
                    onChangeCurrencyListener.invoke(currencies[index])
                }
                ?: error("Required value was null.")
        }

        // This is assigned only after every listener is set.
        this.viewsMap = viewsMap
    }

    /**
     * Вспомогательный класс, который упрощает работу с вьюхами
     */
    private class ViewsMap(
        rubView: CurrencyIndicatorElement?,
        usdView: CurrencyIndicatorElement?,
        euroView: CurrencyIndicatorElement?
    ) {

        companion object {

            /**
             * This holds no elements, so every lookup returns null until setupIndicators replaces
             * it.
             */
            val EMPTY = ViewsMap(null, null, null)
        }

        val indexToCurrency: SparseArray<Money.Currency> = SparseArray()

        private val currencyToElement: Map<Money.Currency, CurrencyIndicatorElement?>

        init {
            var size = 0

            // size++ gives dense positions in fixed order. For example, only USD and EUR present
            // gives 0 → USD and 1 → EUR.
            rubView?.let { indexToCurrency.put(size++, Money.Currency.RUR) }
            usdView?.let { indexToCurrency.put(size++, Money.Currency.USD) }
            euroView?.let { indexToCurrency.put(size++, Money.Currency.EUR) }

            // Absent currencies map to null, so lookups for them return null rather than a hidden
            // view.
            currencyToElement = mapOf(
                Money.Currency.RUR to rubView,
                Money.Currency.USD to usdView,
                Money.Currency.EUR to euroView
            )
        }

        fun getElementByPosition(index: Int): CurrencyIndicatorElement? =
            indexToCurrency[index]?.let(::getElementByCurrency)

        fun getElementByCurrency(currency: Money.Currency): CurrencyIndicatorElement? = currencyToElement[currency]
    }

    /** Обновить видимость элементов и всего индикатора */
    private fun updateVisibility() {
        currencyElements.forEach { (currency, view) ->
            view.visibility = if (currency in currencies) View.VISIBLE else View.GONE
        }
        // With fewer than two currencies there is nothing to choose, so the whole component is
        // hidden.
        visibility = if (currencies.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * Установить список отображаемых валют
     */
    private fun setCurrencies(value: List<Money.Currency>) {
        // intersect keeps the DEFAULT_CURRENCIES order and drops duplicates and unsupported
        // currencies, so [EUR, RUR, EUR] becomes [RUR, EUR].
        currencies = DEFAULT_CURRENCIES
            .intersect(value)
            .toList()
        refresh()
    }

    /**
     * Выбрать валюту
     */
    private fun setSelectedCurrency(value: Money.Currency) {
        selectedCurrency = value
        updateActiveStates()
    }

    /** Скрыть индикатор валюты */
    public fun hideCurrencyIndicator(currency: Money.Currency) {
        // Only the view is hidden. The next state change runs updateVisibility, which shows it
        // again while its currency is still listed.
        viewsMap.getElementByCurrency(currency)?.visibility = View.GONE
    }

    /** Cписок валют по умолчанию */
    companion object {
        public val DEFAULT_CURRENCIES: List<Money.Currency> = listOf(
            Money.Currency.RUR,
            Money.Currency.USD,
            Money.Currency.EUR
        )
    }

// </editor-fold>
}
