/*
 * Shows the income and expenses pie charts for one analytics period and switches between empty,
 * loading-skeleton, content and error layouts according to the period's lcen state. Epoxy sets the
 * period and analyticsState props and the click callbacks, then calls setValues, which passes both
 * props to bindState. bindState first applies the filter colours and highlight selectors, then
 * hands off to the handler for the current state. In content state, the titles and subtitles
 * follow the focused or selected categories, and the two charts are resized in proportion to their
 * totals with a bounds transition. One shared ValueAnimator drives both charts' animationProgress
 * from 0 to 1, and it restarts only when the bound period's hashCode differs from the last one
 * bound.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.transition.ChangeBounds
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.isNone
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.databinding.ItemCardAnalyticsChartsBinding
import com.zalsavel.feature.card.transactions.list.presentation.CardAnalyticsState
import com.zalsavel.feature.card.transactions.list.presentation.CardFiltersState
import com.zalsavel.feature.card.transactions.list.presentation.analytics.mappers.isExpensesChartHidden
import com.zalsavel.feature.card.transactions.list.presentation.analytics.mappers.isExpensesHighlightedEnabled
import com.zalsavel.feature.card.transactions.list.presentation.analytics.mappers.isIncomeChartHidden
import com.zalsavel.feature.card.transactions.list.presentation.analytics.mappers.isIncomeHighlightedEnabled
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsPeriodUiEntity
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getString
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
internal class CardAnalyticsPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become direct children of
     * this ConstraintLayout; showContentViews and showErrorViews rely on this when they walk
     * children.
     */
    val binding = ItemCardAnalyticsChartsBinding::class.inflate(LayoutInflater.from(this.context), this, true)
    /**
     * Pixel bounds for a pie chart's edge length, rounded from dimension resources; sizeFromRatio
     * and sizeForZeroTotals only ever return one of these or a value between them.
     */
    private val minChartSize = getDimension(R.dimen.card_analytics_chart_min_size).roundToInt()
    private val maxChartSize = getDimension(R.dimen.card_analytics_chart_max_size).roundToInt()

    init {
        val defaultPadding = dpToPx(16)
        // Replaces only the top and bottom padding with 16dp and keeps whatever horizontal padding
        // the view already has.
        setPadding(paddingLeft, defaultPadding, paddingRight, defaultPadding)

        binding.errorView.apply {
            setIconRes(null)
            // The callback is read when the tap happens, not captured here, so a callback Epoxy
            // sets after construction still fires; a null callback makes the tap do nothing.
            setErrorButtonListener { onRetryClick?.invoke() }
        }

        binding.pieChartExpenses.apply {
            // Background taps and slice taps both go to the same expenses callback, so tapping a
            // slice does not report which slice was tapped.
            setOnBackgroundTapListener { onExpensesBackgroundClick?.invoke() }
            setOnSliceTapListener { onExpensesBackgroundClick?.invoke() }
        }

        binding.pieChartIncome.apply {
            setOnBackgroundTapListener { onIncomeBackgroundClick?.invoke() }
            setOnSliceTapListener { onIncomeBackgroundClick?.invoke() }
        }
    }

    @set:ModelProp
    var period: CardAnalyticsPeriodUiEntity? = null

    @set:ModelProp
    var analyticsState: CardAnalyticsState? = null

    /**
     * Epoxy calls this once all props are set; requireNotNull throws IllegalArgumentException if
     * either model prop was left null.
     */
    @AfterPropsSet
    fun setValues() {
        val period = requireNotNull(period)
        val state = requireNotNull(analyticsState)

        bindState(period, state)
    }

    @set:CallbackProp
    var onRetryClick: (() -> Unit)? = null

    @set:CallbackProp
    var onIncomeBackgroundClick: (() -> Unit)? = null

    @set:CallbackProp
    var onExpensesBackgroundClick: (() -> Unit)? = null

    /**
     * Order matters: setFilters installs text colours and highlight selectors before any chart
     * receives data, and the animation check runs before lastEntityHash is overwritten, so it
     * compares against the previous binding.
     */
    private fun bindState(entityIn: CardAnalyticsPeriodUiEntity, stateIn: CardAnalyticsState) {
        setFilters(stateIn.filtersState)

        when {
            entityIn.lcenState.isNone() -> setNone(stateIn.filtersState)
            entityIn.lcenState.isLoading() -> setLoading(stateIn.filtersState)
            entityIn.lcenState.isContent() -> bindContent(entityIn, stateIn)
            entityIn.lcenState.isError() -> showError()
        }

        // Any non-content state cancels a running sweep, so a chart moving from content to loading
        // does not keep animating over the skeletons.
        if (entityIn.lcenState.isContent()) startAnimationIfChanged(entityIn) else cancelAnimator()

        lastEntityHash = entityIn.hashCode()
    }

    /**
     * Starts at 0, so the first content bind animates unless the period's hashCode happens to be
     * 0.
     */
    private var lastEntityHash = 0

    /**
     * The highlight flags are crossed on purpose by the calls below: the expenses chart shows a
     * per-category title only when the income chart is hidden, and the reverse, so only a chart
     * shown alone names a category.
     */
    private fun bindContent(entityIn: CardAnalyticsPeriodUiEntity, stateIn: CardAnalyticsState) {
        showContentViews()
        clearSkeletons()

        val isIncomeChartHidden = stateIn.filtersState.isIncomeChartHidden
        val isExpensesChartHidden = stateIn.filtersState.isExpensesChartHidden

        bindExpensesChart(
            chartData = entityIn,
            isHighlighted = isIncomeChartHidden,
            filtersState = stateIn.filtersState,
            currencyCode = stateIn.currencyCode
        )

        bindIncomeChart(
            chartData = entityIn,
            isHighlighted = isExpensesChartHidden,
            filtersState = stateIn.filtersState,
            currencyCode = stateIn.currencyCode
        )

        // If either chart is hidden, both lists are passed empty, both totals become zero, and
        // sizeForZeroTotals gives both charts the maximum size.
        if (isExpensesChartHidden || isIncomeChartHidden) {
            applyChartSizes(emptyList(), emptyList())
        } else {
            applyChartSizes(entityIn.incomeCategories, entityIn.expensesCategories)
        }

        // These run after showContentViews has made every child visible, so they hide the charts
        // the filter excludes.
        setIncomeVisible(!isIncomeChartHidden)
        setExpensesVisible(!isExpensesChartHidden)
    }

    /**
     * The subtitle is chosen in priority order: the highlighted single category's amount, then the
     * sum of all selected categories found in this chart, then the period total.
     */
    private fun bindIncomeChart(
        chartData: CardAnalyticsPeriodUiEntity,
        isHighlighted: Boolean,
        filtersState: CardFiltersState,
        currencyCode: String?
    ) = with(binding) {
        textIncomeChartTitle.text =
            if (isHighlighted && (filtersState.hasFocusOrSingleSelection())) {
                filtersState.focusedOrFirstCategory().title
            } else {
                textIncomeChartTitle.getString(R.string.card_analytics_income_chart_title)
            }

        // Removes the skeleton background that clearIncomeChart may have left from a loading
        // state.
        textIncomeChartSubtitle.setBackgroundResource(R.color.transparent)
        val subtitle = when {
            isHighlighted && (filtersState.hasFocusOrSingleSelection()) -> {
                // If the focused category has no entry in this chart's data, the subtitle falls
                // back to a zero amount in the state's currency.
                val subtitle = chartData.incomeCategories
                    .firstOrNull { it.code == filtersState.focusedOrFirstCategory().code }
                    ?.moneyFormatted ?: run {
                    Money(0, Money.Currency.fromCode(currencyCode)).format()
                }

                subtitle
            }

            // Only codes present in incomeCategories count. For example, with A and B selected and
            // income holding A=10 and C=5, the sum is 10; with no matches it is a formatted zero.
            filtersState.selectedCategories.isNotEmpty() -> {
                val selected = filtersState.selectedCategories
                    .map { it.code }

                val entities = chartData.incomeCategories
                    .filter { selected.contains(it.code) }

                Money(
                    entities.sumOf { it.value },
                    Money.Currency.fromCode(currencyCode)
                ).format()
            }

            else -> {
                chartData.incomeChartTotal.value
            }
        }

        textIncomeChartSubtitle.text = subtitle
        pieChartIncome.setData(chartData.incomeCategories)
    }

    /**
     * Mirrors bindIncomeChart using the expenses categories, total and title resource.
     */
    private fun bindExpensesChart(
        chartData: CardAnalyticsPeriodUiEntity,
        isHighlighted: Boolean,
        filtersState: CardFiltersState,
        currencyCode: String?
    ) = with(binding) {
        textExpensesChartTitle.text =
            if (isHighlighted && filtersState.hasFocusOrSingleSelection()) {
                filtersState.focusedOrFirstCategory().title
            } else {
                textExpensesChartTitle.getString(R.string.card_analytics_expenses_chart_title)
            }

        textExpensesChartSubtitle.setBackgroundResource(R.color.transparent)

        val subtitle = when {
            isHighlighted && filtersState.hasFocusOrSingleSelection() -> {
                val subtitle = chartData.expensesCategories
                    .firstOrNull { it.code == filtersState.focusedOrFirstCategory().code }
                    ?.moneyFormatted ?: run {
                    Money(0, Money.Currency.fromCode(currencyCode)).format()
                }

                subtitle
            }

            filtersState.selectedCategories.isNotEmpty() -> {
                val selected = filtersState.selectedCategories
                    .map { it.code }

                val entities = chartData.expensesCategories
                    .filter { selected.contains(it.code) }

                Money(
                    entities.sumOf { it.value },
                    Money.Currency.fromCode(currencyCode)
                ).format()
            }

            else -> {
                chartData.expensesChartTotal.value
            }
        }

        textExpensesChartSubtitle.setText(subtitle)
        pieChartExpenses.setData(chartData.expensesCategories)
    }

    /**
     * Used by the none and loading states. The title follows the same focus rule as in content,
     * while the subtitle gets a skeleton background with no text and the chart is emptied.
     */
    private fun clearIncomeChart(isHighlighted: Boolean, filtersState: CardFiltersState) =
        with(binding) {
            textIncomeChartTitle.text =
                if (isHighlighted && (filtersState.hasFocusOrSingleSelection())) {
                    filtersState.focusedOrFirstCategory().title
                } else {
                    textIncomeChartTitle.getString(R.string.card_analytics_income_chart_title)
                }

            textIncomeChartSubtitle.setBackgroundResource(R.drawable.skeleton_card_analytics)
            textIncomeChartSubtitle.clearText()

            pieChartIncome.setData(emptyList())
        }

    private fun clearExpensesChart(isHighlighted: Boolean, filtersState: CardFiltersState) =
        with(binding) {
            textExpensesChartTitle.text =
                if (isHighlighted && filtersState.hasFocusOrSingleSelection()) {
                    filtersState.focusedOrFirstCategory().title
                } else {
                    textExpensesChartTitle.getString(R.string.card_analytics_expenses_chart_title)
                }

            textExpensesChartSubtitle.setBackgroundResource(R.drawable.skeleton_card_analytics)
            textExpensesChartSubtitle.clearText()

            pieChartExpenses.setData(emptyList())
        }

    /**
     * The selectors capture this particular state and are replaced on every bind, so highlighting
     * always reflects the latest filters. The colours and the highlight switch come from the
     * filter type.
     */
    private fun setFilters(state: CardFiltersState) = with(binding) {
        textExpensesChartSubtitle.setTextColor(
            if (state.type.isExpensesHighlightedEnabled) {
                getColor(R.color.card_analytics_active_text_color)
            } else {
                getColor(R.color.card_analytics_inactive_text_color)
            }
        )

        textIncomeChartSubtitle.setTextColor(
            if (state.type.isIncomeHighlightedEnabled) {
                getColor(R.color.card_analytics_active_text_color)
            } else {
                getColor(R.color.card_analytics_inactive_text_color)
            }
        )

        binding.pieChartIncome.setHighlightSelector { category ->
            val isHighlighted = state.type.isIncomeHighlightedEnabled

            // The selector casts each category to the Detailed subtype before testing it.
            isCategoryHighlighted(state, isHighlighted, category as CardAnalyticsCategoryUiEntity.Detailed)
        }

        binding.pieChartExpenses.setHighlightSelector { category ->
            val isHighlighted = state.type.isExpensesHighlightedEnabled

            isCategoryHighlighted(state, isHighlighted, category as CardAnalyticsCategoryUiEntity.Detailed)
        }
    }

    /**
     * Focus takes precedence over selection. With focus on A and selection {B}, only A is
     * highlighted; with neither focus nor selection, every category is highlighted; isHighlighted
     * being false turns off highlighting for all of them.
     */
    private fun isCategoryHighlighted(
        state: CardFiltersState,
        isHighlighted: Boolean,
        category: CardAnalyticsCategoryUiEntity.Detailed
    ): Boolean {
        val isStateFocused = state.focusedCategory != null
        val isStateSelected = state.selectedCategories.isNotEmpty()
        val isCategoryFocused = state.focusedCategory?.code == category.code
        val isCategorySelected = state.selectedCategories.any { it.code == category.code }
        val shouldHighlight = if (isStateFocused) isCategoryFocused else {
            if (isStateSelected) isCategorySelected else true
        }
        return isHighlighted && shouldHighlight
    }

    private fun setExpensesVisible(isExpensesVisible: Boolean) = with(binding) {
        pieChartExpenses.isVisible = isExpensesVisible
        textExpensesChartTitle.isVisible = isExpensesVisible
        textExpensesChartSubtitle.isVisible = isExpensesVisible
    }

    private fun setIncomeVisible(isIncomeVisible: Boolean) = with(binding) {
        pieChartIncome.isVisible = isIncomeVisible
        textIncomeChartTitle.isVisible = isIncomeVisible
        textIncomeChartSubtitle.isVisible = isIncomeVisible
    }

    private fun showError() {
        clearSkeletons()
        showErrorViews()
    }

    /**
     * setNone runs first so that chart visibility is settled before startSkeletons, which animates
     * only the views still visible.
     */
    private fun setLoading(filtersState: CardFiltersState) {
        setNone(filtersState)
        startSkeletons()
    }

    private fun setNone(filtersState: CardFiltersState) {
        showContentViews()
        clearSkeletons()

        val isIncomeChartHidden = filtersState.isIncomeChartHidden
        val isExpensesChartHidden = filtersState.isExpensesChartHidden

        // Same crossed flags as in bindContent: each chart's title is category-specific only when
        // the other chart is hidden.
        clearExpensesChart(isIncomeChartHidden, filtersState)
        clearIncomeChart(isExpensesChartHidden, filtersState)

        applyChartSizes(emptyList(), emptyList())
        setIncomeVisible(!isIncomeChartHidden)
        setExpensesVisible(!isExpensesChartHidden)
    }

    /**
     * The animator is shared and the listener is re-added on each restart, so existing listeners
     * are removed first to keep updatePieProgress from running several times per frame.
     */
    private fun startAnimationIfChanged(chartData: CardAnalyticsPeriodUiEntity) {
        if (lastEntityHash != chartData.hashCode()) {
            animator.removeAllUpdateListeners()
            animator.addUpdateListener(::updatePieProgress)
            animator.start()
        }
    }

    private fun updatePieProgress(animation: ValueAnimator) {
        // The cast holds because the animator is built with ofFloat.
        val progress = animation.animatedValue as Float

        binding.pieChartExpenses.animationProgress = progress
        binding.pieChartIncome.animationProgress = progress
    }

    private fun cancelAnimator() {
        animator.cancel()
    }

    /**
     * Initialised after binding, because property initialisers run in declaration order. The error
     * view and the titles are not included, so skeletons affect only the charts and subtitles.
     */
    private val chartViews: Array<View> = with(binding) {
        arrayOf(
            pieChartExpenses,
            textExpensesChartSubtitle,
            pieChartIncome,
            textIncomeChartSubtitle
        )
    }

    /**
     * Views hidden by the filter are skipped, so hidden charts get no skeleton animation.
     */
    private fun startSkeletons() {
        chartViews
            .filter { it.isVisible }
            .forEach { it.startSkeletonAnimation() }
    }

    private fun clearSkeletons() {
        chartViews
            .filter { it.isVisible }
            .forEach { it.clearAnimation() }
    }

    /**
     * Every child other than errorView is shown, including charts the filter excludes; callers
     * re-hide those afterwards with setIncomeVisible and setExpensesVisible.
     */
    private fun showContentViews() {
        children
            .filter { it != binding.errorView }
            .forEach { it.isVisible = true }

        binding.errorView.isVisible = false
    }

    private fun showErrorViews() {
        children
            .filter { it != binding.errorView }
            .forEach { it.isVisible = false }

        binding.errorView.isVisible = true
    }

    /**
     * first() throws NoSuchElementException on an empty selection; callers call this only after
     * hasFocusOrSingleSelection returns true, which guarantees a focus or exactly one selected
     * category.
     */
    private fun CardFiltersState.focusedOrFirstCategory() =
        this.focusedCategory ?: this.selectedCategories.first()

    private fun CardFiltersState.hasFocusOrSingleSelection() =
        this.focusedCategory != null || this.selectedCategories.size == 1

    /**
     * The delayed transition is begun before the layout params change, so ChangeBounds animates
     * both charts from their old size to the new one.
     */
    private fun applyChartSizes(
        incomes: List<CardAnalyticsCategoryUiEntity.Detailed>,
        expenses: List<CardAnalyticsCategoryUiEntity.Detailed>
    ) {
        val (incomeSize, expensesSize) = chartSizesFor(incomes, expenses)

        // The chart is kept square by giving it equal width and height.
        fun setPieSize(chart: View, sizePx: Int) {
            chart.updateLayoutParams { height = sizePx; width = sizePx }
        }

        beginDelayedTransition(ChangeBounds())
        setPieSize(binding.pieChartIncome, incomeSize)
        setPieSize(binding.pieChartExpenses, expensesSize)
    }

    /**
     * Totals of zero are handled first because the ratio divides by the income total; the ratio
     * then scales the smaller chart down relative to the larger one, which always gets
     * maxChartSize.
     */
    private fun chartSizesFor(
        incomes: List<CardAnalyticsCategoryUiEntity.Detailed>,
        expenses: List<CardAnalyticsCategoryUiEntity.Detailed>
    ): Pair<Int, Int> {
        val incomeTotal = incomes.sumOf { it.value }
        val expensesTotal = expenses.sumOf { it.value }

        sizeForZeroTotals(incomeTotal, expensesTotal)?.let { return it }

        // abs makes the sizing depend only on magnitudes, so totals with opposite signs still give
        // a positive ratio.
        val ratio = abs(expensesTotal / incomeTotal)
        return sizeFromRatio(ratio)
    }

    /**
     * Example with maxChartSize 200 and minChartSize 60: income 100 and expenses 250 give a ratio
     * of 2.5 and sizes income 80, expenses 200; income 400 and expenses 100 give 0.25, expenses 50
     * raised to 60, income 200.
     */
    private fun sizeFromRatio(ratio: Double): Pair<Int, Int> = when {
        ratio > 1.0 -> {
            val incomeSize = (maxChartSize / ratio).roundToInt()
            val incomeSizeClamped = max(minChartSize, incomeSize)
            incomeSizeClamped to maxChartSize
        }

        ratio < 1.0 -> {
            val expensesSize = (maxChartSize * ratio).roundToInt()
            val expensesSizeClamped = max(minChartSize, expensesSize)
            maxChartSize to expensesSizeClamped
        }

        else -> {
            // abs(expensesTotal) == abs(incomeTotal)
            maxChartSize to maxChartSize
        }
    }

    /**
     * A chart whose total is zero gets the minimum size and the other chart the maximum; null
     * means neither total is zero and ratio sizing applies.
     */
    private fun sizeForZeroTotals(
        incomeTotal: Double,
        expensesTotal: Double
    ): Pair<Int, Int>? = when {
        incomeTotal.isZero() && expensesTotal.isZero() -> {
            // both totals are zero
            maxChartSize to maxChartSize
        }

        incomeTotal.isZero() -> {
            // incomeTotal is zero
            minChartSize to maxChartSize
        }

        expensesTotal.isZero() -> {
            // expensesTotal is zero
            maxChartSize to minChartSize
        }

        else -> null
    }

    /**
     * Exact equality, so a very small non-zero total still goes through ratio sizing and is
     * clamped to minChartSize.
     */
    private fun Double.isZero() = this == 0.0

    /**
     * Created lazily on first use. One 500 ms linear sweep from 0 to 1 feeds the same progress to
     * both charts, so they always animate in step.
     */
    private val animator by androidLazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            interpolator = LinearInterpolator()
        }
    }
}
