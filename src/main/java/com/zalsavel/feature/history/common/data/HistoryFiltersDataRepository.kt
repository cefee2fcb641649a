/*
 * Keeps the history filter state as pairs of a default value and a current selection for products,
 * transaction type, categories, period, period start and period end, all held through
 * UnboundMemory delegates. Each selection's fallback reads its matching default, so a selection
 * with no stored value shows that default. isDefault compares every pair, and setDefaults copies
 * every default into its selection without changing the defaults.
 */
package com.zalsavel.feature.history.common.data

import com.zalsavel.base.data.storage.UnboundMemory
import com.zalsavel.base.data.storage.notNull
import com.zalsavel.feature.history.common.domain.HistoryFiltersRepository
import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.library.date.withTimeAtEndOfDay
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import javax.inject.Inject
import org.joda.time.DateTime

class HistoryFiltersDataRepository @Inject constructor(
    unboundMemory: UnboundMemory
) : HistoryFiltersRepository {

    override var defaultSelectedProducts: List<ProductInfo>
        by unboundMemory.notNull { EmptyProductsSupplier() }

    /**
     * The fallback lambda reads defaultSelectedProducts when it runs, so it follows whatever
     * default is set by then rather than a fixed empty list.
     */
    override var selectedProducts: List<ProductInfo> by
        unboundMemory.notNull { defaultSelectedProducts }

    override var defaultType: TransactionsTypeFilterUiEntity
        by unboundMemory.notNull { AllTypeSupplier() }

    override var type: TransactionsTypeFilterUiEntity by
        unboundMemory.notNull { defaultType }

    override var defaultSelectedCategories: List<HistoryTransactionCategory>
        by unboundMemory.notNull { EmptyCategoriesSupplier() }

    override var selectedCategories: List<HistoryTransactionCategory> by
        unboundMemory.notNull { defaultSelectedCategories }

    override var defaultPeriod: PeriodFilter
        by unboundMemory.notNull { AllPeriodSupplier() }

    override var period: PeriodFilter by unboundMemory.notNull { defaultPeriod }

    /**
     * Both start and end fall back to the end of the current day, computed from DateTime.now()
     * each time a supplier is invoked.
     */
    override var defaultPeriodStart: DateTime
        by unboundMemory.notNull { EndOfTodayFallbackSupplier() }

    override var periodStart: DateTime by
        unboundMemory.notNull { defaultPeriodStart }

    override var defaultPeriodEnd: DateTime
        by unboundMemory.notNull { EndOfTodaySupplier() }

    override var periodEnd: DateTime by
        unboundMemory.notNull { defaultPeriodEnd }

    /**
     * Lists compare element by element and DateTime compares instant and chronology, so a
     * selection rebuilt with equal contents still counts as default; after setDefaults this
     * returns true until a selection gets a different value.
     */
    override val isDefault: Boolean get() {
        return defaultSelectedProducts == selectedProducts &&
            defaultType == type &&
            defaultSelectedCategories == selectedCategories &&
            defaultPeriod == period &&
            defaultPeriodStart == periodStart &&
            defaultPeriodEnd == periodEnd
    }

    /**
     * Each assignment goes through the same delegate setter as any other change to a selection.
     */
    override fun setDefaults() {
        selectedProducts = defaultSelectedProducts
        type = defaultType

        selectedCategories = defaultSelectedCategories

        period = defaultPeriod
        periodStart = defaultPeriodStart
        periodEnd = defaultPeriodEnd
    }

    /**
     * Each supplier is a stateless singleton function object used only by one fallback lambda
     * above.
     */
    private object EmptyProductsSupplier : () -> List<ProductInfo> {
        override fun invoke() = emptyList<ProductInfo>()
    }

    private object AllTypeSupplier : () -> TransactionsTypeFilterUiEntity {
        override fun invoke() = TransactionsTypeFilterUiEntity.ALL
    }

    private object EmptyCategoriesSupplier :
        () -> List<HistoryTransactionCategory> {
        override fun invoke() = emptyList<HistoryTransactionCategory>()
    }

    private object AllPeriodSupplier : () -> PeriodFilter {
        override fun invoke() = PeriodFilter.All
    }

    private object EndOfTodayFallbackSupplier : () -> DateTime {
        override fun invoke() = DateTime.now().withTimeAtEndOfDay()
    }

    private object EndOfTodaySupplier : () -> DateTime {
        override fun invoke() = DateTime.now().withTimeAtEndOfDay()
    }
}
