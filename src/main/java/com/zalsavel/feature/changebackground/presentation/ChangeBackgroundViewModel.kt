/*
 * Keeps one immutable ChangeBackgroundViewState inside a single MutableLiveData and publishes each
 * field the screen needs as its own LiveData, each filtered by distinctUntilChanged. The init
 * block starts two streams: the currently applied background, which sets currentBackgroundUrl, and
 * the fetched background list, which sets the load state and, once content arrives, the list and
 * the viewed index. The UI then reports swipes through viewedBackgroundChanged and a confirm tap
 * through backgroundSelectionConfirmed, which applies the viewed background and queues a success
 * or error message. Every subscription is passed to autoDispose, and cached backgrounds are
 * cleared in onCleared.
 */
package com.zalsavel.feature.changebackground.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.background.BackgroundSpecification
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.api.background.BackgroundFeature
import com.zalsavel.feature.changebackground.R
import com.zalsavel.feature.changebackground.analytics.ChangeBackgroundAnalyticsHandler
import com.zalsavel.feature.changebackground.domain.ClearCachedBackgroundsInteractor
import com.zalsavel.feature.changebackground.domain.FetchBackgroundsInteractor
import com.zalsavel.feature.changebackground.domain.UpdateCurrentBackgroundInteractor
import com.zalsavel.feature.changebackground.presentation.entity.BackgroundUiEntity
import com.zalsavel.feature.changebackground.presentation.mapper.toUiEntity
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.resources.ResourceReader
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class ChangeBackgroundViewModel @Inject constructor(
    @Named("ANALYTICS_TAG") analyticsTag: String,
    fetchBackgrounds: FetchBackgroundsInteractor,
    backgroundFeature: BackgroundFeature,
    updateCurrentBackground: UpdateCurrentBackgroundInteractor,
    private val backgroundAnalyticsHandler: ChangeBackgroundAnalyticsHandler,
    private val resourceReader: ResourceReader,
    @Named("FILES_DIR") private val filesDir: File,
    private val clearCachedBackgrounds: ClearCachedBackgroundsInteractor
) : BaseViewModel() {

    private val updateBackgroundInteractor: UpdateCurrentBackgroundInteractor = updateCurrentBackground

    /**
     * Starting state: nothing loaded, no viewed index, an empty list and confirm disabled until a
     * background is viewed.
     */
    private val initialState: ChangeBackgroundViewState by androidLazy {
        ChangeBackgroundViewState(
            lcenState = LcenState.None,
            viewedBackgroundIndex = null,
            backgrounds = listOf(),
            title = null,
            description = null,
            isConfirmActionEnabled = false,
            currentBackgroundUrl = null
        )
    }

    private val viewStateLive: MutableLiveData<ChangeBackgroundViewState> = MutableLiveData(initialState)
    private val viewStateDelegate = viewStateLive.delegate()
    /**
     * Reads and writes of _viewState go through viewStateDelegate, which is built from
     * viewStateLive, so setViewState is the one path that changes the published state.
     */
    private var _viewState: ChangeBackgroundViewState by viewStateDelegate

    /**
     * Each projection emits only when its own field changes, so changing the title does not
     * re-emit the background list.
     */
    val lcenStateLive: LiveData<LcenState<Unit>> = viewStateLive.map { it.lcenState }.distinctUntilChanged()
    val backgroundsLive: LiveData<List<BackgroundUiEntity>> = viewStateLive.map { it.backgrounds }.distinctUntilChanged()
    /**
     * The index is paired with the list so observers see a new value when either one changes, for
     * example when the list loads while the index stays 0.
     */
    val viewedBackgroundLive: LiveData<Pair<Int?, List<BackgroundUiEntity>>> =
        viewStateLive.map { it.viewedBackgroundIndex to it.backgrounds }.distinctUntilChanged()
    val titleLive: LiveData<String?> = viewStateLive.map { it.title }.distinctUntilChanged()
    val descriptionLive: LiveData<String?> = viewStateLive.map { it.description }.distinctUntilChanged()
    val isConfirmActionEnabledLive: LiveData<Boolean> =
        viewStateLive.map { it.isConfirmActionEnabled }.distinctUntilChanged()

    /**
     * Each callback reads the latest state before copying it, so one stream does not overwrite
     * fields set by the other.
     */
    init {
        backgroundFeature.getBackgroundLive()
            .subscribe({ background ->
                val viewState = getViewState()
                setViewState(viewState.copy(currentBackgroundUrl = background.url))
            }, { error -> Timber.e(error) })
            .autoDispose()

        fetchBackgrounds.invoke(analyticsTag)
            .subscribe({ state ->
                val viewState = getViewState()
                // The load state keeps only its kind, with a Unit payload; the list itself is
                // stored only when the state is Content.
                setViewState(viewState.copy(lcenState = state.mapContentUnit()))
                state.asContentOrNull()?.let { updateBackgrounds(it) }
            }, { error -> Timber.e(error) })
            .autoDispose()
    }

    private fun getViewState() = _viewState

    private fun updateBackgrounds(backgrounds: List<BackgroundSpecification>) {
        // With URLs [a, b, c] and current URL b, the index is 1; if the current URL is null or not
        // in the list, the index falls back to 0. Title, description and the confirm flag are left
        // unchanged here and are set only by viewedBackgroundChanged.
        val currentBackground = backgrounds.find { it.url == getViewState().currentBackgroundUrl }
        val viewState = getViewState()
        val currentIndex = if (currentBackground == null) 0 else backgrounds.indexOf(currentBackground)
        val backgroundUiEntities = backgrounds.map { it.toUiEntity(resourceReader, filesDir) }
        setViewState(viewState.copy(viewedBackgroundIndex = currentIndex, backgrounds = backgroundUiEntities))
    }

    private fun setViewState(viewState: ChangeBackgroundViewState) {
        this._viewState = viewState
    }

    /**
     * backgroundIndex must be within the current list, otherwise the lookup throws. Confirm is
     * enabled only when the viewed background differs from the applied one, so viewing the current
     * background disables it.
     */
    fun viewedBackgroundChanged(backgroundIndex: Int) {
        val newBackground = getViewState().backgrounds[backgroundIndex]
        val viewState = getViewState()
        setViewState(viewState.copy(
            viewedBackgroundIndex = backgroundIndex,
            title = newBackground.title,
            description = newBackground.description,
            isConfirmActionEnabled = newBackground.url != getViewState().currentBackgroundUrl
        ))
    }

    fun backgroundSelectionConfirmed() {
        val viewState = getViewState()
        // Returns early when nothing is viewed or the list is empty; an index past the end of a
        // non-empty list still throws on the next line.
        if (viewState.viewedBackgroundIndex == null || viewState.backgrounds.isEmpty()) {
            return
        }
        // The background is captured before the async call, so the analytics title matches the
        // confirmed item even if the user swipes afterwards.
        val selectedBackground = viewState.backgrounds[viewState.viewedBackgroundIndex]
        updateBackgroundInteractor.invoke(selectedBackground.url)
            .subscribe({ sendMessageLcen ->
                when (sendMessageLcen) {
                    is LcenState.Content -> {
                        eventsQueue.offer(
                            MessageEvent(R.string.change_background_background_successfully_changed_message)
                        )

                        // The state is read again because it may have changed since the update was
                        // started.
                        val viewState = getViewState()
                        setViewState(viewState.copy(
                            isConfirmActionEnabled = false
                        ))

                        backgroundAnalyticsHandler.onBackgroundChanged(selectedBackground.title)
                    }

                    is LcenState.Error -> eventsQueue.offer(
                        ErrorMessageEvent(R.string.change_background_error)
                    )
                    is LcenState.Loading, is LcenState.None -> Unit
                }
            }, { error -> Timber.e(error) })
            .autoDispose()
    }

    /**
     * Cached backgrounds are cleared after the base class has run its own cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        clearCachedBackgrounds.invoke()
    }
}
