/*
 * Drives the screen for raising an accumulation account's rate by keeping one immutable view state
 * in a LiveData and replacing it with copies on every event. On creation it subscribes to bonuses,
 * and each Content emission loads the accumulation list. That picks a product and then loads its
 * rate-increase conditions, which fill the period dropdown and the button state. User events
 * re-pick the product, toggle the picker, expand the dropdown or choose a period. The final action
 * sends the increase request and navigates with a result, or with null when anything is missing or
 * fails.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.domain.AccumulationIncreaseRateResult
import com.zalsavel.feature.accumulation.domain.GetBonusesInteractor
import com.zalsavel.feature.accumulation.domain.GetLoyaltyAccumulationsInteractor
import com.zalsavel.feature.accumulation.domain.GetLoyaltyInfoInteractor
import com.zalsavel.feature.accumulation.domain.IncreaseRateInteractor
import com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigator
import com.zalsavel.feature.accumulation.presentation.loyalty.entity.AccumulationLoyaltyInfoUiEntity
import com.zalsavel.feature.accumulation.presentation.loyalty.toUiEntities
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import timber.log.Timber
import javax.inject.Inject

/**
 * Модель представления фрагмента для увеличения накопительной ставки.
 */
class AccumulationIncreaseRateViewModel @Inject constructor(
    bonusesInteractor: GetBonusesInteractor,
    private val getAccumulations: GetLoyaltyAccumulationsInteractor,
    private val args: AccumulationIncreaseRateFragmentArgs,
    private val getLoyalty: GetLoyaltyInfoInteractor,
    private val increaseRate: IncreaseRateInteractor,
    private val navigator: LocalAccumulationIncreaseRateNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * Состояние экрана.
     */
    private val stateLiveData = MutableLiveData(initialState())
    /**
     * Reads and writes go through the delegate obtained from stateLiveData, and every update below
     * replaces the whole state with a copy rather than mutating fields.
     */
    private var state: AccumulationIncreaseRateViewState by stateLiveData.delegate()

    /**
     * Номер последнего запроса условий увеличения ставки.
     */
    private var loyaltyRequestId = 0

    /**
     * Состояние экрана для отображения.
     */
    val viewState: LiveData<AccumulationIncreaseRateViewState> = stateLiveData.map { it }.distinctUntilChanged()

    /**
     * Прогресс запроса увеличения ставки.
     */
    val increaseRateProgress: LiveData<Boolean> = stateLiveData.map { it.increaseRateProgress }.distinctUntilChanged()

    /**
     * The chain runs from bonuses to accumulations to loyalty conditions, so conditions are
     * computed only after a bonus amount is known.
     */
    init {
        bonusesInteractor()
            .subscribe(
                { bonusesLcen ->
                    val newBonusAmount = when (bonusesLcen) {
                        is LcenState.Content -> LcenState.Content(bonusesLcen.value.openBonus.amount)
                        is LcenState.None -> bonusesLcen
                        is LcenState.Loading -> bonusesLcen
                        is LcenState.Error -> bonusesLcen
                    }
                    // Only the bonus amount is unwrapped from the Content payload; None, Loading
                    // and Error pass through as they are. The shared increaseRateProgress flag is
                    // true while bonuses are loading.
                    state = state.copy(
                        bonusAmount = newBonusAmount,
                        increaseRateProgress = bonusesLcen.isLoading
                    )

                    // Each Content emission starts a fresh accumulations load, so repeated bonus
                    // updates reload the list and the conditions.
                    if (bonusesLcen.isContent) {
                        loadAccumulations()
                    }
                },
                { Timber.e(it) }
            )
            .also(::autoDispose)
    }

    /**
     * Получить начальное состояние экрана.
     *
     * @return Начальное состояние экрана.
     */
    private fun initialState(): AccumulationIncreaseRateViewState = AccumulationIncreaseRateViewState(
        productPickerState = null,
        bonusAmount = LcenState.Loading,
        loyaltyInfoList = emptyList(),
        periodDropDownViewState = DropdownViewState(
            options = emptyList(),
            currentOption = null,
            title = resourceReader.getString(R.string.loyalty_period_title),
            description = null,
            style = DropdownViewState.Style.Default(false)
        ),
        currentLoyalty = null,
        contentLoading = true,
        actionButtonViewState = ActionButtonViewState(
            text = resourceReader.getString(R.string.button_increase_title)
        )
    )

    /**
     * Загрузить список вкладов.
     */
    private fun loadAccumulations() {
        // Every emission, including loading or error, is converted into a default picker state
        // before a product is chosen.
        getAccumulations()
            .subscribe(
                { lcen ->
                    val defaultCard = lcen.toPickerDefaultState(resourceReader)

                    val productId = args.productId
                    // If the fragment arguments name a product, it is picked; otherwise the
                    // default picker selection stands.
                    val pickerState = productId?.let { defaultCard.pick(it) } ?: defaultCard
                    state = state.copy(productPickerState = pickerState)
                    // The period from the arguments is used only on this initial path; later picks
                    // load conditions without a period.
                    state.productPickerState?.currentItemId?.let { loadLoyaltyInfo(it, args.period) }
                },
                { Timber.e(it) }
            )
            .also(::autoDispose)
    }

    /**
     * Загрузить информацию об условиях увеличения ставки для выбранной накопительной.
     *
     * @param sourceId Идентификатор накопительной.
     * @param period   Период.
     */
    private fun loadLoyaltyInfo(sourceId: String, period: Int? = null) {
        // Each call takes a new number so only the latest request updates the state. For example,
        // if the first load gets 1 and the user picks another account before it finishes, the
        // counter becomes 2 and later emissions of request 1 are dropped.
        val requestId = ++loyaltyRequestId
        getLoyalty(sourceId)
            .subscribe(
                { loyaltyLcen ->
                    if (requestId != loyaltyRequestId) return@subscribe
                    // Falls back to 0 when the bonus amount is not Content, so the conditions are
                    // still built against a zero balance.
                    val bonusAmount = state.bonusAmount.asContentOrNull() ?: 0
                    val loyaltyInfoList = (loyaltyLcen.asContentOrNull() ?: emptyList())
                        .toUiEntities(bonusAmount.toInt(), resourceReader)

                    // With no requested period the first condition is chosen. With periods 3, 6
                    // and 12, a requested 6 selects the 6-month entry, while a requested 9 falls
                    // back to 3, the first. If several entries share a period, the last one wins.
                    val currentLoyalty = when (period) {
                        null -> loyaltyInfoList.firstOrNull()
                        else -> loyaltyInfoList.lastOrNull { it.period == period } ?: loyaltyInfoList.firstOrNull()
                    }

                    // The current dropdown option is found by comparing option ids with the chosen
                    // period as a string. If no condition is chosen, the previous button state is
                    // kept.
                    state = state.copy(
                        loyaltyInfoList = loyaltyInfoList,
                        periodDropDownViewState = state.periodDropDownViewState?.copy(
                            options = periodOptions(loyaltyInfoList),
                            currentOption = periodOptions(loyaltyInfoList)
                                .firstOrNull { it.id == currentLoyalty?.period?.toString() }
                        ),
                        currentLoyalty = currentLoyalty,
                        contentLoading = loyaltyLcen is LcenState.Loading,
                        actionButtonViewState = currentLoyalty?.actionButtonFor()
                            ?: state.actionButtonViewState
                    )
                },
                { Timber.e(it) }
            )
            .also(::autoDispose)
    }

    /**
     * Опции для выбора периода.
     *
     * @param list Доступные наборы условий.
     *
     * @return список опций для выбора периода.
     */
    private fun periodOptions(list: List<AccumulationLoyaltyInfoUiEntity>): List<DropdownOptionUiEntity> =
        list.map { info ->
            DropdownOptionUiEntity(
                info.period.toString(),
                resourceReader.getQuantityString(R.plurals.month_plurals, info.period, info.period)
            )
        }

    /**
     * Вью стейт для кнопки увеличения ставки.
     *
     * @return состояние кнопки увеличения ставки.
     */
    private fun AccumulationLoyaltyInfoUiEntity.actionButtonFor(): ActionButtonViewState =
        state.actionButtonViewState.copy(isEnabled = !notEnoughBonuses)

    /**
     * Обработать событие выбора накопительной.
     *
     * @param sourceId Идентификатор выбранной накопительной.
     */
    fun accumulationPicked(sourceId: String) {
        // The picker is updated before loading so the selection shows at once. The old period is
        // not carried over, so the first condition of the new account becomes current.
        state = state.copy(productPickerState = state.productPickerState?.pick(sourceId))
        loadLoyaltyInfo(sourceId)
    }

    /**
     * Обработать событие отслеживания изменения состояния селектора.
     */
    fun accumulationPickerToggleRequested() {
        // Only the picker's open or closed state changes; selection and conditions stay as they
        // are.
        state = state.copy(productPickerState = state.productPickerState?.toggle())
    }

    /**
     * Отформатировать сумму бонусового баланса.
     *
     * @param value Значение бонусного баланса.
     *
     * @return Отформатированная строка.
     */
    fun formatBonusValueToString(value: Int): String =
        resourceReader.getString(R.string.bonus_balance, value.toDouble())

    /**
     * Обработать событие сворачивания списка периодов.
     */
    fun periodCollapsed() {
        state = state.copy(
            periodDropDownViewState = state.periodDropDownViewState?.let {
                // Inverts the expanded flag of the Default style instead of only collapsing it, so
                // the same call opens and closes the list.
                it.copy(style = DropdownViewState.Style.Default(!(it.style as DropdownViewState.Style.Default).expanded))
            }
        )
    }

    /**
     * Обработать событие выбора пункта из списка периодов.
     *
     * @param currentEntity Выбранный пункт.
     */
    fun periodSelected(currentEntity: DropdownOptionUiEntity) {
        // Matches the option id against each condition's period as a string. When nothing matches,
        // currentLoyalty becomes null and the button keeps its previous state.
        val currentPeriod = state.loyaltyInfoList.lastOrNull { it.period.toString() == currentEntity.id }

        // Choosing an option also closes the list by resetting expanded to false.
        state = state.copy(
            periodDropDownViewState = state.periodDropDownViewState?.copy(
                currentOption = currentEntity,
                style = DropdownViewState.Style.Default(false)
            ),
            currentLoyalty = currentPeriod,
            actionButtonViewState = currentPeriod?.actionButtonFor()
                ?: state.actionButtonViewState
        )
    }

    /**
     * Финальный экран.
     */
    fun pushToFinalScreen() {
        val productId = state.productPickerState?.currentItemId
        // Product and condition are read once here, so the result below uses the selection made
        // when the action started, even if the user changes it during the request.
        val currentLoyalty = state.currentLoyalty

        // Without a selected product or condition no request is sent, and the final screen opens
        // with a null result.
        if (productId == null || currentLoyalty == null) {
            navigator.pushLoyaltyFinalScreen(null)
            return
        }

        // The shared progress flag stays true only while the request reports Loading.
        increaseRate(productId, currentLoyalty.period)
            .subscribe(
                { descriptionLcen ->
                    state = state.copy(
                        increaseRateProgress = descriptionLcen is LcenState.Loading
                    )

                    // An Error state opens the final screen with a null result, the same as a
                    // stream failure below.
                    if (descriptionLcen.isError) {
                        navigator.pushLoyaltyFinalScreen(null)
                    }

                    // Content combines the chosen condition's period, percent and bonus value with
                    // the returned description into the result shown on the final screen.
                    descriptionLcen.asContentOrNull()?.let {
                        navigator.pushLoyaltyFinalScreen(
                            AccumulationIncreaseRateResult(
                                period = currentLoyalty.period,
                                bonusPercent = currentLoyalty.bonusPercent,
                                bonusValue = currentLoyalty.bonusValue,
                                description = it
                            )
                        )
                    }
                },
                {
                    // A stream failure still navigates away with a null result before the error is
                    // logged.
                    navigator.pushLoyaltyFinalScreen(null)
                    Timber.e(it)
                }
            )
            .also(::autoDispose)
    }
}
