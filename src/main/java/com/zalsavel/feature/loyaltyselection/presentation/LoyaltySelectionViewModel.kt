/*
 * Drives the loyalty selection screen: it loads the selection content, keeps one immutable view
 * state in a LiveData and republishes parts of it as filtered streams. Each LcenState emitted by
 * an interactor is copied into that state on the UI thread. Changing or cancelling a loyalty takes
 * two steps. The request call offers a dialog event to eventsQueue, and the matching confirm call
 * runs the interactor, merges the returned LoyaltyInfo into the content, pushes a result screen
 * and mirrors the state into actionState. Page tracking and a feature-flagged new-rules info
 * screen hang off the same state.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.distinctUntilChanged
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.feature.loyaltyselection.analytics.LoyaltySelectionAnalyticsHandler
import com.zalsavel.feature.loyaltyselection.domain.CancelLoyaltyInteractor
import com.zalsavel.feature.loyaltyselection.domain.ChangeLoyaltyInteractor
import com.zalsavel.feature.loyaltyselection.domain.GetLoyaltySelectionInteractor
import com.zalsavel.feature.loyaltyselection.domain.entity.LoyaltySelectionContent
import com.zalsavel.feature.loyaltyselection.presentation.entities.AlertMessageSecondUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltyConditionUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltyDescriptionUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltySelectionContentUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltySelectionResultUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.mappers.getUpdatedContent
import com.zalsavel.feature.loyaltyselection.presentation.mappers.uiEntityMapper
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.feature.loyaltyselection.R
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import timber.log.Timber
import javax.inject.Inject

/**
 * Passed as the resultValue when the new-rules info screen is pushed, and matched again in
 * dialogResultRequested to route to the rules details screen.
 */
private const val NEW_LOYALTY_PROGRAM_RULES_INFO_VALUE = "new_loyalty_program_rules_info_value"

class LoyaltySelectionViewModel @Inject constructor(
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val getLoyaltySelection: GetLoyaltySelectionInteractor,
    private val changeLoyalty: ChangeLoyaltyInteractor,
    private val cancelLoyalty: CancelLoyaltyInteractor,
    private val localNavigator: LocalLoyaltySelectionNavigator,
    private val analyticsHandler: LoyaltySelectionAnalyticsHandler
) : BaseViewModel() {

    /**
     * Holds the single view state, which starts empty on page 0. Every write below goes through
     * the viewState delegate backed by this LiveData.
     */
    private val viewStateLiveData = MutableLiveData(createInitialState())

    private var viewState: LoyaltySelectionViewState by viewStateLiveData.delegate()

    /**
     * Keyed on fetchContentState, so changes to only the page, the action state or the shown flag
     * do not cause a new emission here.
     */
    val state: LiveData<LoyaltySelectionViewState> = viewStateLiveData.distinctUntilChanged { it.fetchContentState }

    /**
     * Emits only when the action state changes by equals, so the page and content updates that
     * share this LiveData are filtered out.
     */
    val actionState: LiveData<LcenState<Unit>> = viewStateLiveData.map { it.actionState }.distinctUntilChanged()

    init {
        // Starts the fetch as soon as the ViewModel is created. reloadContent repeats it on
        // demand.
        loadContent()
        // Notify about page changes only when the current page actually differs
        viewStateLiveData.distinctUntilChanged { it.currentPage }.observeForever(::emitPageChanged)
    }

    /**
     * The event carries the current fetch state along with the page, so the receiver can tell
     * whether content exists for that page.
     */
    private fun emitPageChanged(newState: LoyaltySelectionViewState) {
        eventsQueue.offer(LoyaltySelectionEvent.PageChanged(newState.fetchContentState, newState.currentPage))
    }

    private fun createInitialState(): LoyaltySelectionViewState = LoyaltySelectionViewState(
        fetchContentState = LcenState.None,
        currentPage = 0,
        actionState = LcenState.None,
        isNewLoyaltyProgramChangesShown = false
    )

    /**
     * Uses the first rule that has additionalInfo. If no rule has any, nothing is pushed.
     */
    fun additionalInfoRequested(condition: LoyaltyConditionUiEntity) {
        val rule = condition.rules.find { it.additionalInfo != null }
        val additionalInfo = rule?.additionalInfo ?: return
        localNavigator.pushAdditionalInfoScreen(additionalInfo)
    }

    /**
     * Needs both the active loyalty (matched by currentLoyaltyCode) and a description with a
     * cancel button, and does nothing if either is missing. The interactor cancels by the active
     * code, while analytics receives the cancelable description.
     */
    fun cancelLoyaltyConfirmed() {
        val currentDescription = findCurrentDescription() ?: return
        val cancelableDescription = findCancelableDescription() ?: return
        cancelLoyalty.invoke(currentDescription.code)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                    val content = it.asContentOrNull()
                    if (content != null) {
                        analyticsHandler.onLoyaltyProgramDeactivated(cancelableDescription)
                    }
                    // Content is merged before the result screen is pushed and before actionState
                    // changes. Loading and error states leave the content untouched.
                    updateContent(it)
                    showResultScreen(it, currentDescription, false)
                    viewState = viewState.copy(actionState = it.mapContentUnit())
                },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Offers the confirmation event only when the active loyalty has a non-null title. The actual
     * cancellation waits for cancelLoyaltyConfirmed.
     */
    fun cancelLoyaltyRequested() {
        val selectedDescription = findCurrentDescription() ?: return
        selectedDescription.title ?: return
        eventsQueue.offer(LoyaltySelectionEvent.CancelLoyalty)
    }

    /**
     * Returns the first description flagged with hasCancelButton, or null when content is not
     * loaded.
     */
    private fun findCancelableDescription(): LoyaltyDescriptionUiEntity? {
        return viewState.fetchContentState.asContentOrNull()?.descriptions?.find { it.hasCancelButton }?.description
    }

    /**
     * Acts on the description of the visible page rather than the active loyalty, so the result
     * depends on the last pageChanged position.
     */
    fun changeLoyaltyConfirmed() {
        val selectedDescription = getCurrentPageDescription() ?: return
        changeLoyalty(selectedDescription.code, selectedDescription.title)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                    // Analytics fires only for content emissions. Errors and other non-content
                    // states skip it.
                    it.asContentOrNull()?.let(analyticsHandler::onLoyaltyProgramChanged)

                    updateContent(it)
                    showResultScreen(it, selectedDescription, true)
                    viewState = viewState.copy(actionState = it.mapContentUnit())
                },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * A description without a header produces no dialog at all.
     */
    fun changeLoyaltyRequested() {
        val selectedDescription = getCurrentPageDescription() ?: return
        val header = selectedDescription.header ?: return
        eventsQueue.offer(buildChangeLoyaltyEvent(header))
    }

    private fun buildChangeLoyaltyEvent(loyaltyHeader: String): LoyaltySelectionEvent.ChangeLoyalty {
        // Falls back to an empty string when content or its change date is missing, and that empty
        // string is then inserted into the message.
        val loyaltyChangeDate = viewState.fetchContentState.asContentOrNull()?.loyaltyChangeDate?.formatAsDayRussianMonth() ?: ""

        val message = resourceReader.getString(R.string.loyalty_change_message, loyaltyHeader, loyaltyChangeDate)
        // With the flag on, a second message is added only when the content carries an alert
        // entity. Otherwise messageSecond is null in both branches.
        return if (flipperPointIsEnabled(Features.loyaltyChangeCategoryFeature)) {
            LoyaltySelectionEvent.ChangeLoyalty(
                message = message,
                messageSecond = viewState.fetchContentState.asContentOrNull()?.loyaltySelectionAlertUiEntity?.let {
                    AlertMessageSecondUiEntity(
                        title = resourceReader.getString(R.string.loyalty_selection_new_loyalty_program_rules_attention),
                        text = resourceReader.getString(R.string.loyalty_selection_new_loyalty_program_rules_can_not_go_back, loyaltyHeader)
                    )
                }
            )
        } else {
            LoyaltySelectionEvent.ChangeLoyalty(message = message, messageSecond = null)
        }
    }

    /**
     * Any result value other than the new-rules constant is ignored.
     */
    fun dialogResultRequested(resultValue: String) {
        when (resultValue) {
            NEW_LOYALTY_PROGRAM_RULES_INFO_VALUE -> {
                val currentContent = viewState.fetchContentState.asContentOrNull()
                // Missing content counts as not privileged and leads to the simple rules screen.
                if (currentContent?.isPrivilegedClient == true) {
                    localNavigator.pushNewPrivilegedLoyaltyRulesDetailsScreen()
                } else {
                    localNavigator.pushNewSimpleLoyaltyRulesDetailsScreen()
                }
            }
        }
    }

    /**
     * The position is stored unchecked. getCurrentPageDescription uses getOrNull, so an
     * out-of-range page yields null and the change actions do nothing.
     */
    fun pageChanged(position: Int) {
        viewState = viewState.copy(currentPage = position)
    }

    fun reloadContent() {
        loadContent()
    }

    /**
     * Each domain result is mapped to a pair of the UI entity and loyaltiesAvailableList.
     * Analytics gets the list only on content, and the view state keeps only the UI entity.
     */
    private fun loadContent() {
        getLoyaltySelection()
            .map { it.mapToUiPair() }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { result ->
                    result.asContentOrNull()
                        ?.second
                        ?.let(analyticsHandler::onLoyaltyCategoryOpened)

                    // Rebuilds each LcenState case so the stored state holds the UI entity alone
                    // instead of the pair.
                    viewState = viewState.copy(
                        fetchContentState = when (result) {
                            is LcenState.None -> LcenState.None
                            is LcenState.Loading -> LcenState.Loading
                            is LcenState.Error -> LcenState.Error(result.value)
                            is LcenState.Content -> LcenState.Content(result.value.first)
                        }
                    )

                    // Called after every emission, including loading and error. The method checks
                    // for content itself.
                    showNewLoyaltyRulesInfoIfNeeded()
                },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Shows the new-rules info at most once per ViewModel and only while the feature flag is
     * enabled.
     */
    private fun showNewLoyaltyRulesInfoIfNeeded() {
        if (flipperPointIsEnabled(Features.loyaltyChangeCategoryFeature)) {
            val content = viewState.fetchContentState.asContentOrNull()
            val alert = content?.loyaltySelectionAlertUiEntity
            if (alert != null && !viewState.isNewLoyaltyProgramChangesShown) {
                // An alert with many conditions gets the keep-old-category text. Otherwise it gets
                // the already-selected text.
                val resId = if (alert.hasManyConditions) {
                    R.string.loyalty_selection_keep_old_loyalty_category
                } else {
                    R.string.loyalty_selection_new_loyalty_category_has_already_been_selected
                }
                // The flag is set before navigating, so later content emissions, for example after
                // reloadContent, do not push the screen again.
                viewState = viewState.copy(isNewLoyaltyProgramChangesShown = true)
                localNavigator.pushNewLoyaltyRulesInfoScreen(
                    message = resourceReader.getString(resId),
                    resultValue = NEW_LOYALTY_PROGRAM_RULES_INFO_VALUE
                )
            }
        }
    }

    /**
     * Content produces a success result with the returned change date. An error produces a failure
     * result whose message is present only when the error value is a Throwable. None and Loading
     * push nothing.
     */
    private fun showResultScreen(lcenState: LcenState<LoyaltyInfo>, description: LoyaltyDescriptionUiEntity, isChanged: Boolean) {
        when (lcenState) {
            is LcenState.Content -> {
                localNavigator.pushLoyaltySelectionResultScreen(LoyaltySelectionResultUiEntity(
                    loyaltyName = description.header,
                    loyaltyTitle = description.title,
                    isSuccess = true,
                    isChangeRequest = isChanged,
                    changeDate = lcenState.value.changeDate
                ))
            }
            is LcenState.Error -> {
                localNavigator.pushLoyaltySelectionResultScreen(LoyaltySelectionResultUiEntity(
                    loyaltyName = description.header,
                    loyaltyTitle = description.title,
                    isSuccess = false,
                    isChangeRequest = isChanged,
                    changeDate = null,
                    errorMessage = (lcenState.value as? Throwable)?.message
                ))
            }
            else -> Unit
        }
    }

    /**
     * Non-content states return early. getUpdatedContent combines the new LoyaltyInfo with the
     * previous fetch state read from state.
     */
    private fun updateContent(lcenState: LcenState<LoyaltyInfo>) {
        val content = lcenState.asContentOrNull() ?: return
        val fetchedContent = getUpdatedContent(content, state.requireValue().fetchContentState, resourceReader)
        viewState = viewState.copy(fetchContentState = fetchedContent)
    }

    /**
     * The first element of the pair becomes the screen content, and the second goes only to
     * analytics.
     */
    private fun LoyaltySelectionContent.mapToUiPair() =
        uiEntityMapper(resourceReader) to loyaltiesAvailableList

    /**
     * Returns null unless content is loaded. The current page index selects the description, so
     * page 2 selects the third description.
     */
    private fun getCurrentPageDescription(): LoyaltyDescriptionUiEntity? {
        val content = viewState.fetchContentState as? LcenState.Content<LoyaltySelectionContentUiEntity> ?: return null
        return content.value.descriptions.getOrNull(viewState.currentPage)?.description
    }

    /**
     * Finds the description whose code equals the content's currentLoyaltyCode, independent of the
     * visible page.
     */
    private fun findCurrentDescription(): LoyaltyDescriptionUiEntity? {
        val content = viewState.fetchContentState as? LcenState.Content<LoyaltySelectionContentUiEntity> ?: return null
        return content.value.descriptions.find { it.description.code == content.value.currentLoyaltyCode }?.description
    }
}
