/*
 * Holds the state of the loyalty condition details screen and turns user taps into navigation. On
 * creation it subscribes to the indicator for arguments.index. It maps each domain state to UI
 * items paired with a report date and stores both in one view state LiveData, of which conditions
 * exposes only the list. progressActionRequested reads the stored date, so it does nothing until
 * content has arrived.
 */
package com.zalsavel.feature.loyalty.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyConditionDetailsIndicator
import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionDetailsIndicator
import com.zalsavel.feature.loyalty.presentation.entities.ConditionDetailsViewState
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionDetailItemUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressUiEntity
import com.zalsavel.feature.loyalty.presentation.mappers.toUiEntity
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.LocalDate
import timber.log.Timber
import javax.inject.Inject

class ConditionDetailsViewModel @Inject constructor(
  getLoyaltyConditionDetailsIndicator: GetLoyaltyConditionDetailsIndicator,
  arguments: ConditionDetailsBottomSheetDialogArgs,
  private val resourceReader: ResourceReader,
  private val localLoyaltyNavigator: LocalLoyaltyNavigator
) : BaseViewModel() {

  private val viewStateData = MutableLiveData<ConditionDetailsViewState>(defaultViewState())
  private var viewState by delegate(viewStateData)

  /**
   * Because only the list is projected and repeats are dropped, a new date with an equal list does
   * not re-emit to observers.
   */
  val conditions: LiveData<List<LoyaltyConditionDetailItemUiEntity>> = Transformations.distinctUntilChanged(Transformations.map(viewStateData) { it.conditions })

  init {
    // The subscription is released through autoDispose; errors are only logged and leave the last
    // view state untouched.
    getLoyaltyConditionDetailsIndicator(arguments.index)
      .map(::mapIndicatorState)
      .subscribe(
        { indicator ->
          val (conditions, date) = indicator.asContentOrNull() ?: null to null
          viewState = viewState.copy(
            conditions = conditions ?: emptyList(),
            date = date,
          )
        },
        { Timber.e(it) }
      )
      .autoDispose()
  }

  /**
   * Only Content is transformed; None, Loading and Error are rebuilt so their type parameter
   * matches the new pair type, and Error keeps its original value.
   */
  private fun mapIndicatorState(
    indicatorState: LcenState<LoyaltyConditionDetailsIndicator>,
  ):LcenState<Pair<List<LoyaltyConditionDetailItemUiEntity>, LocalDate>> = when (indicatorState) {
    is LcenState.Content -> with(indicatorState.value) {
      LcenState.Content(toUiEntity(resourceReader) to reportDate)
    }
    is LcenState.None -> LcenState.None
    is LcenState.Loading -> LcenState.Loading
    is LcenState.Error -> LcenState.Error(indicatorState.value)
  }

  private fun defaultViewState(): ConditionDetailsViewState {
    return ConditionDetailsViewState(
      conditions = emptyList(),
      date = null,
    )
  }

  fun commitPaymentRequested() {
    localLoyaltyNavigator.pushMoneyOperationsScreen()
  }

  fun progressActionRequested(progress: LoyaltyProgressUiEntity) {
    // Without a report date there is no month to open, so the tap is ignored.
    val reportDate = viewState.date ?: return

    // Calendar progress opens the month screen for the report date, for example a date in March
    // gives month 3 from Joda's 1-based monthOfYear. Every other progress kind opens money
    // operations instead.
    when (progress) {
      is LoyaltyProgressUiEntity.Calendar -> {
        localLoyaltyNavigator.pushMonthExecutionScreen(
          year = reportDate.year,
          month = reportDate.monthOfYear,
          successDays = progress.successDays,
          failedDays = progress.failedDays,
          statusFailed = progress.status == LoyaltyProgressUiEntity.Status.FAILED
        )
      }
      else -> commitPaymentRequested()
    }
  }
}
