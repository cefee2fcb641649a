/*
 * Draws one analytics period as two pie charts, one for income and one for expenses, each with a
 * title and a money subtitle, plus an error view with a retry button. Epoxy sets the props and
 * callbacks, then calls setValues. That applies the filter-driven colors and highlight rules and
 * picks a state: a placeholder when there is no currency code or no data, skeletons while loading,
 * filled charts on content, or the error view on error. Chart diameters are scaled by the ratio of
 * the expense total to the income total. lastPeriodHash is written after every bind, so the 0-to-1
 * chart animation runs only when a different period arrives.
 */
package com.zalsavel.feature.history.list.presentation.analytics.view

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
import com.google.android.material.shape.MaterialShapeDrawable
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.isNone
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.databinding.ItemHistoryAnalyticsChartsBinding
import com.zalsavel.feature.history.list.presentation.HistoryFiltersState
import com.zalsavel.feature.history.list.presentation.analytics.mappers.isExpensesChartHidden
import com.zalsavel.feature.history.list.presentation.analytics.mappers.isExpensesHighlightedEnabled
import com.zalsavel.feature.history.list.presentation.analytics.mappers.isIncomeChartHidden
import com.zalsavel.feature.history.list.presentation.analytics.mappers.isIncomeHighlightedEnabled
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsCategoryUiEntity
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsPeriodUiEntity
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.endTransitions
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.setFillColor
import kotlin.math.abs
import kotlin.math.roundToInt

@Suppress("TooManyFunctions")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class HistoryAnalyticsPageView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Must be set before setValues runs. It decides which charts are hidden, the highlight rules,
    // the titles and the subtitle sums.
    @set:ModelProp
    var filtersState: HistoryFiltersState? = null

    // Must be set before setValues runs. Its lcenState selects the placeholder, loading, content
    // or error state, and its hashCode decides whether the chart animation restarts.
    @set:ModelProp
    var period: HistoryAnalyticsPeriodUiEntity? = null

    // The error button listener registered in init reads this at click time, so a later
    // reassignment by Epoxy takes effect without registering the listener again.
    @set:CallbackProp
    var onRetryClick: (() -> Unit)? = null

    // Both background taps and slice taps on the income chart invoke this. When it is null, taps
    // do nothing.
    @set:CallbackProp
    var onIncomeBackgroundClick: (() -> Unit)? = null

    // Both background taps and slice taps on the expenses chart invoke this. When it is null, taps
    // do nothing.
    @set:CallbackProp
    var onExpensesBackgroundClick: (() -> Unit)? = null

    // Inflated and attached to this layout at construction, and every bind writes through it.
    val binding = ItemHistoryAnalyticsChartsBinding::class.inflate(
        LayoutInflater.from(this.context),
        this,
        true,
    )

    // Smallest chart side in pixels. Scaled-down charts are clamped so they are never smaller than
    // this.
    private val minChartSize =
        getDimension(R.dimen.history_analytics_chart_min_size)
            .roundToInt()

    // Largest chart side in pixels. The chart with the bigger total gets this size, and so does
    // any chart sized from zero totals.
    private val maxChartSize =
        getDimension(R.dimen.history_analytics_chart_max_size)
            .roundToInt()

    // The views that get skeleton animations while loading and have their animations cleared on
    // rebind. The titles are not included.
    private val chartViews = arrayOf<View>(
        binding.pieChartExpenses,
        binding.textExpensesChartSubtitle,
        binding.pieChartIncome,
        binding.textIncomeChartSubtitle,
    )

    // Hash of the period bound last time, or 0 before the first bind. startAnimator compares
    // against it before bindPeriodAndFilters overwrites it.
    private var lastPeriodHash = 0

    // Created on first use and reused across binds. It drives animationProgress of both charts
    // from 0 to 1 over 500 ms at constant speed.
    private val animator by androidLazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            interpolator = LinearInterpolator()
        }
    }

    // A single drawable, a rounded gray shape, shared as the background of both subtitles while
    // they have no text. The bind methods replace it with a transparent background.
    private val subtitlesSkeleton by androidLazy {
        MaterialShapeDrawable().apply {
            setCornerSize(this@HistoryAnalyticsPageView.dpToPxPrecisely(4))
            setFillColor(this@HistoryAnalyticsPageView.requireColorFromAttr(R.attr.color_gray_50))
        }
    }

    init {
        // Only the top and bottom padding are forced to 16dp; the existing left and right padding
        // are kept.
        val verticalPadding = dpToPx(16)
        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)

        binding.errorView.apply {
            // The error view shows no icon, and its button forwards to onRetryClick.
            setIconRes(null)
            setErrorButtonListener {
                onRetryClick?.invoke()
            }
        }

        // Background taps and slice taps on a chart both report the same chart-level callback, so
        // no information about which slice was tapped reaches the caller.
        with(binding.pieChartExpenses) {
            setOnBackgroundTapListener {
                onExpensesBackgroundClick?.invoke()
            }
            setOnSliceTapListener {
                onExpensesBackgroundClick?.invoke()
            }
        }
        with(binding.pieChartIncome) {
            setOnBackgroundTapListener {
                onIncomeBackgroundClick?.invoke()
            }
            setOnSliceTapListener {
                onIncomeBackgroundClick?.invoke()
            }
        }
    }

    // Returns (income side, expenses side) in pixels. Zero totals are handled first, so the ratio
    // below never divides by a zero income sum.
    private fun calculateChartSizes(
        incomeValues: List<HistoryAnalyticsCategoryUiEntity>,
        expensesValues: List<HistoryAnalyticsCategoryUiEntity>,
    ): Pair<Int, Int> {
        val incomeSum = incomeValues.sumOf { it.value }
        val expensesSum = expensesValues.sumOf { it.value }

        return sizesForZeroTotals(incomeSum, expensesSum)
            ?: sizeFromRatio(abs(expensesSum / incomeSum))
    }

    // Returns null when both totals are nonzero. Otherwise: income 0 with expenses 50 gives (min,
    // max), income 50 with expenses 0 gives (max, min), and both 0 gives (max, max).
    private fun sizesForZeroTotals(
        income: Double,
        expenses: Double,
    ): Pair<Int, Int>? {
        // The comparison is exact, so a tiny nonzero sum such as 0.01 skips this step and takes
        // the ratio path, where it shrinks its chart to minChartSize.
        val isEitherZero = income.isZero() || expenses.isZero()
        if (!isEitherZero) return null
        return Pair(
            first = when {
                expenses.isZero() -> maxChartSize
                income.isZero() -> minChartSize
                else -> maxChartSize
            },
            second = when {
                income.isZero() -> maxChartSize
                expenses.isZero() -> minChartSize
                else -> maxChartSize
            },
        )
    }

    // abs is |expenses / income|. Above 1 the income chart shrinks, and below 1 the expenses chart
    // shrinks, each clamped to minChartSize. With a max of 200 px and a min of 80 px: ratio 4
    // gives income 200/4 = 50, raised to 80, and expenses 200. Ratio 0.5 gives income 200 and
    // expenses 100. Ratio 1 gives 200 for both.
    private fun sizeFromRatio(abs: Double): Pair<Int, Int> {
        return when {
            abs > 1 -> {
                Pair(
                    first = (maxChartSize / abs).roundToInt()
                        .coerceAtLeast(minChartSize),
                    second = maxChartSize,
                )
            }
            abs < 1 -> {
                Pair(
                    first = maxChartSize,
                    second = (maxChartSize * abs).roundToInt()
                        .coerceAtLeast(minChartSize),
                )
            }
            else -> {
                Pair(maxChartSize, maxChartSize)
            }
        }
    }

    // Epoxy calls this after all props are set. requireNotNull throws IllegalArgumentException if
    // the model was bound without a period or filtersState.
    @AfterPropsSet
    fun setValues() {
        val period = requireNotNull(period)
        val filtersState = requireNotNull(filtersState)
        bindPeriodAndFilters(period, filtersState)
    }

    private fun bindPeriodAndFilters(
        period: HistoryAnalyticsPeriodUiEntity,
        filtersState: HistoryFiltersState,
    ) {
        // Colors and highlight selectors are set first, so the charts already use the current
        // filter rules when their data is set below.
        setFilters(filtersState)

        when {
            // Without a currency code, the view shows the placeholder whatever the period's state,
            // and the animator is neither started nor cancelled on this path.
            filtersState.currencyCode != null -> {
                applyPeriodState(period, filtersState)
            }
            else -> {
                setNone(filtersState)
            }
        }

        // This is stored only after applyPeriodState, so startAnimator still compares against the
        // previous period's hash.
        lastPeriodHash = period.hashCode()
    }

    private fun applyPeriodState(
        period: HistoryAnalyticsPeriodUiEntity,
        filtersState: HistoryFiltersState,
    ) {
        when {
            period.lcenState.isNone -> setNone(filtersState)
            period.lcenState.isLoading -> setLoading(filtersState)
            period.lcenState.isContent -> {
                if (period.isEmpty()) {
                    // Content received, but it is empty
                    setNone(filtersState)
                } else {
                    showContent(period, filtersState)
                }
            }
            period.lcenState.isError -> showError()
        }

        // The animator follows lcenState alone. Content that is empty still starts it even though
        // setNone drew empty charts, while the none, loading and error states cancel any running
        // animation.
        if (period.lcenState.isContent) {
            startAnimator(period)
        } else {
            stopAnimator()
        }
    }

    private fun stopAnimator() {
        animator.cancel()
    }

    // Runs only when the period's hashCode differs from the last bound one, so binding the same
    // period again leaves the progress as it is. Old update listeners are removed first so they do
    // not pile up across binds. Calling start() on a running animator restarts it from 0.
    private fun startAnimator(period: HistoryAnalyticsPeriodUiEntity) {
        with(binding) {
            if (lastPeriodHash != period.hashCode()) {
                animator.removeAllUpdateListeners()
                animator.addUpdateListener {
                    pieChartExpenses.animationProgress = it.animatedValue as Float
                    pieChartIncome.animationProgress = it.animatedValue as Float
                }

                animator.start()
            }
        }
    }

    // Clears the chart animations and replaces every other child with the error view.
    private fun showError() {
        clearAnimations()
        showErrorOnly()
    }

    // Placeholder state: titles, skeleton subtitles with no text, and empty charts, after which
    // each side is hidden if the filters hide it. The sizes are computed from empty lists, so both
    // totals are zero and both charts get maxChartSize.
    private fun setNone(filtersState: HistoryFiltersState) {
        showContentViews()
        clearAnimations()
        val isIncomeHidden = filtersState.isIncomeChartHidden()
        val isExpensesHidden = filtersState.isExpensesChartHidden()
        resetExpensesChart(isIncomeHidden, filtersState)
        resetIncomeChart(isExpensesHidden, filtersState)
        applyChartSizes(emptyList(), emptyList())
        setIncomeVisible(!isIncomeHidden)
        setExpensesVisible(!isExpensesHidden)
    }

    // Order matters: setNone decides which chart views are visible, and startSkeletons animates
    // only the visible ones.
    private fun setLoading(filtersState: HistoryFiltersState) {
        setNone(filtersState)
        startSkeletons()
    }

    private fun startSkeletons() {
        chartViews
            .filter { it.isVisible }
            .forEach { it.startSkeletonAnimation() }
    }

    // If either side is hidden, the sizes come from empty lists, so the visible chart keeps
    // maxChartSize instead of being scaled against a hidden total.
    private fun showContent(
        period: HistoryAnalyticsPeriodUiEntity,
        filtersState: HistoryFiltersState,
    ) {
        showContentViews()
        clearAnimations()
        val isIncomeHidden = filtersState.isIncomeChartHidden()
        val isExpensesHidden = filtersState.isExpensesChartHidden()
        bindExpensesChart(period, isIncomeHidden, filtersState)
        bindIncomeChart(period, isExpensesHidden, filtersState)
        if (isIncomeHidden || isExpensesHidden) {
            applyChartSizes(emptyList(), emptyList())
        } else {
            applyChartSizes(
                incomeValues = period.incomeCategories,
                expensesValues = period.expensesCategories,
            )
        }
        setIncomeVisible(!isIncomeHidden)
        setExpensesVisible(!isExpensesHidden)
    }

    // Throws NoSuchElementException on an empty selection; every caller checks
    // hasSingleCategorySelected first.
    private fun firstSelectedCategory(filtersState: HistoryFiltersState) =
        filtersState.selectedCategories.first()

    private fun hasSingleCategorySelected(filtersState: HistoryFiltersState) =
        filtersState.selectedCategories.size == 1

    // A subtitle gets the inverted text color when highlighting is enabled for its side under the
    // filter type, and the secondary color otherwise. The selector lambdas capture this
    // filtersState and are replaced on each bind. The casts throw ClassCastException if a chart
    // passes an entity of another type.
    private fun setFilters(filtersState: HistoryFiltersState) {
        with(binding) {
            textExpensesChartSubtitle.setTextColor(
                if (filtersState.type.isExpensesHighlightedEnabled()) {
                    requireColorFromAttr(R.attr.color_text_inverted)
                } else {
                    requireColorFromAttr(R.attr.color_text_secondary)
                },
            )

            textIncomeChartSubtitle.setTextColor(
                if (filtersState.type.isIncomeHighlightedEnabled()) {
                    requireColorFromAttr(R.attr.color_text_inverted)
                } else {
                    requireColorFromAttr(R.attr.color_text_secondary)
                },
            )

            pieChartIncome.setHighlightSelector { entity ->
                val isHighlighted = filtersState.type.isIncomeHighlightedEnabled()
                isCategoryHighlighted(
                    filtersState = filtersState,
                    isEnabled = isHighlighted,
                    entity = entity as HistoryAnalyticsCategoryUiEntity,
                )
            }

            pieChartExpenses.setHighlightSelector { entity ->
                val isHighlighted = filtersState.type.isExpensesHighlightedEnabled()
                isCategoryHighlighted(
                    filtersState = filtersState,
                    isEnabled = isHighlighted,
                    entity = entity as HistoryAnalyticsCategoryUiEntity,
                )
            }
        }
    }

    // True only when highlighting is enabled and either nothing is selected or the entity's code
    // is selected. With selected codes [A], entity A gives true and B gives false. With no
    // selection, every entity is highlighted; with isEnabled false, none is.
    private fun isCategoryHighlighted(
        filtersState: HistoryFiltersState,
        isEnabled: Boolean,
        entity: HistoryAnalyticsCategoryUiEntity,
    ): Boolean {
        with(receiver = filtersState) {
            return isEnabled && (
                selectedCategories.isEmpty() ||
                    selectedCategories
                        .any { it.code == entity.code }
                )
        }
    }

    private fun bindExpensesChart(
        period: HistoryAnalyticsPeriodUiEntity,
        isIncomeHidden: Boolean,
        filtersState: HistoryFiltersState,
    ) {
        with(binding) {
            // The title shows the lone selected category's value only when the income chart is
            // hidden; otherwise it shows the standard expenses title.
            textExpensesChartTitle.text = if (isIncomeHidden && hasSingleCategorySelected(filtersState)) {
                firstSelectedCategory(filtersState).value
            } else {
                textExpensesChartTitle.getString(
                    R.string.history_analytics_expenses_chart_title,
                )
            }

            // Removes the skeleton background that resetExpensesChart may have left.
            textExpensesChartSubtitle.setBackgroundResource(R.color.transparent)
            // The subtitle cases, in order. With a single selection and income hidden, it shows
            // that category's amount from expensesCategories, or a formatted zero in the filter
            // currency if the period lacks it. With any other selection, it sums value over the
            // matching expense categories, for example 30.0 + 12.5 = 42.5, formatted, and selected
            // codes that are absent add nothing. With no selection, it shows the precomputed
            // expensesChartTotal text.
            textExpensesChartSubtitle.text = when {
                isIncomeHidden && hasSingleCategorySelected(filtersState) -> {
                    firstSelectedCategory(filtersState).code
                        .let { code ->
                            period.expensesCategories.find {
                                it.code == code
                            }?.amount
                        } ?: Money(0L, filtersState.currencyCode).format()
                }
                filtersState.selectedCategories.isNotEmpty() -> {
                    val selectedCodes = filtersState.selectedCategories.map { it.code }
                    val filtered = period.expensesCategories.filter { it.code in selectedCodes }
                    val sum = filtered.sumOf { it.value }
                    Money(sum, filtersState.currencyCode).format()
                }
                else -> {
                    period.expensesChartTotal.value
                }
            }

            // The chart always gets every expense category, and the highlight selector from
            // setFilters decides which slices stand out.
            pieChartExpenses.setData(period.expensesCategories)
        }
    }

    // Mirror of bindExpensesChart for income. The title and subtitle rules depend on whether the
    // expenses chart is hidden, and they read incomeCategories and incomeChartTotal.
    private fun bindIncomeChart(
        period: HistoryAnalyticsPeriodUiEntity,
        isExpensesHidden: Boolean,
        filtersState: HistoryFiltersState,
    ) {
        with(binding) {
            textIncomeChartTitle.text = if (isExpensesHidden && hasSingleCategorySelected(filtersState)) {
                firstSelectedCategory(filtersState).value
            } else {
                textIncomeChartTitle.getString(
                    R.string.history_analytics_income_chart_title,
                )
            }

            // Removes the skeleton background that resetIncomeChart may have left.
            textIncomeChartSubtitle.setBackgroundResource(R.color.transparent)
            textIncomeChartSubtitle.text = when {
                isExpensesHidden && hasSingleCategorySelected(filtersState) -> {
                    firstSelectedCategory(filtersState).code
                        .let { code ->
                            period.incomeCategories.find { it.code == code }?.amount
                        } ?: Money(0L, filtersState.currencyCode).format()
                }
                filtersState.selectedCategories.isNotEmpty() -> {
                    val selectedCodes = filtersState.selectedCategories.map { it.code }
                    val filtered = period.incomeCategories.filter { it.code in selectedCodes }
                    val sum = filtered.sumOf { it.value }
                    Money(sum, filtersState.currencyCode).format()
                }
                else -> {
                    period.incomeChartTotal.value
                }
            }

            pieChartIncome.setData(period.incomeCategories)
        }
    }

    // Pair.first sizes the income chart and Pair.second the expenses chart, matching the order
    // calculateChartSizes returns. Earlier transitions are ended and a ChangeBounds transition is
    // begun before the layout params change.
    private fun applyChartSizes(
        incomeValues: List<HistoryAnalyticsCategoryUiEntity>,
        expensesValues: List<HistoryAnalyticsCategoryUiEntity>,
    ) {
        with(binding) {
            val (first: Int, second: Int) = calculateChartSizes(
                incomeValues,
                expensesValues,
            )

            endTransitions()
            beginDelayedTransition(ChangeBounds())

            pieChartIncome.updateLayoutParams {
                width = first
                height = first
            }

            pieChartExpenses.updateLayoutParams {
                width = second
                height = second
            }
        }
    }

    // Placeholder form of bindExpensesChart: it uses the same title rule, but sets a skeleton
    // background, no subtitle text and an empty chart.
    private fun resetExpensesChart(
        isIncomeHidden: Boolean,
        filtersState: HistoryFiltersState,
    ) {
        with(binding) {
            textExpensesChartTitle.text = if (isIncomeHidden && hasSingleCategorySelected(filtersState)) {
                firstSelectedCategory(filtersState).value
            } else {
                textExpensesChartTitle.getString(
                    R.string.history_analytics_expenses_chart_title,
                )
            }

            textExpensesChartSubtitle.background = subtitlesSkeleton
            textExpensesChartSubtitle.clearText()
            pieChartExpenses.setData(emptyList())
        }
    }

    // Income counterpart of resetExpensesChart, which checks whether the expenses chart is hidden
    // for its title.
    private fun resetIncomeChart(
        isExpensesHidden: Boolean,
        filtersState: HistoryFiltersState,
    ) {
        with(binding) {
            textIncomeChartTitle.text = if (isExpensesHidden && hasSingleCategorySelected(filtersState)) {
                firstSelectedCategory(filtersState).value
            } else {
                textIncomeChartTitle.getString(
                    R.string.history_analytics_income_chart_title,
                )
            }

            textIncomeChartSubtitle.background = subtitlesSkeleton
            textIncomeChartSubtitle.clearText()
            pieChartIncome.setData(emptyList())
        }
    }

    // Calls clearAnimation only on the chart views that are currently visible.
    private fun clearAnimations() {
        chartViews
            .filter { it.isVisible }
            .forEach { it.clearAnimation() }
    }

    // Every child except the error view is made visible. setIncomeVisible and setExpensesVisible
    // then hide whichever side the filters exclude.
    private fun showContentViews() {
        children
            .filter { it != binding.errorView }
            .forEach { view -> view.isVisible = true }

        binding.errorView.isVisible = false
    }

    // Inverse of showContentViews: only the error view stays visible.
    private fun showErrorOnly() {
        children
            .filter { it != binding.errorView }
            .forEach { view -> view.isVisible = false }

        binding.errorView.isVisible = true
    }

    // Shows or hides the income chart together with its title and subtitle.
    private fun setIncomeVisible(isVisible: Boolean) {
        with(binding) {
            pieChartIncome.isVisible = isVisible
            textIncomeChartTitle.isVisible = isVisible
            textIncomeChartSubtitle.isVisible = isVisible
        }
    }

    // Shows or hides the expenses chart together with its title and subtitle.
    private fun setExpensesVisible(isVisible: Boolean) {
        with(binding) {
            pieChartExpenses.isVisible = isVisible
            textExpensesChartTitle.isVisible = isVisible
            textExpensesChartSubtitle.isVisible = isVisible
        }
    }

    // Exact equality, so only totals of exactly zero take the zero-total sizing.
    private fun Double.isZero() = this == 0.0
}
