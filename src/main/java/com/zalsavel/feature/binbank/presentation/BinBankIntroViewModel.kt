/*
 * Drives a paged intro that loads its slides once on creation and keeps the slides, the current
 * index and the status together in one state object. Every change replaces that state with a
 * modified copy. Each part is exposed as its own de-duplicated LiveData, so its observers fire
 * only when that part changes. A next request advances one page while the status is SCROLLABLE. On
 * the last slide the status becomes FINAL, and the same request then marks the intro as shown and
 * leaves the screen.
 */
package com.zalsavel.feature.binbank.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.binbank.domain.GetIntroSlidesInteractor
import com.zalsavel.feature.binbank.domain.SetBinbankIntroShownInteractor
import com.zalsavel.feature.binbank.presentation.IntroStatus.FINAL
import com.zalsavel.feature.binbank.presentation.IntroStatus.SCROLLABLE
import com.zalsavel.feature.binbank.presentation.entity.BinBankIntroSlideUIEntity
import javax.inject.Inject
import timber.log.Timber

class BinBankIntroViewModel
@Inject constructor(
    private val getIntroSlides: GetIntroSlidesInteractor,
    private val setBinbankIntroShown: SetBinbankIntroShownInteractor,
    private val localNavigator: LocalBinBankIntroNavigator
) : BaseViewModel() {

    /* LiveData Streams =============================================================== */

    private val stateLiveData = MutableLiveData(createInitialState())

    private var state: BinBankIntroViewState by delegate(stateLiveData)

    val slides: LiveData<List<BinBankIntroSlideUIEntity>> = stateLiveData
        .map { it.slides }
        .distinctUntilChanged()

    val currentSlide: LiveData<Int> = stateLiveData
        .map { it.currentSlide }
        .distinctUntilChanged()

    // This stream emits the button label's string resource id, not the status value.
    val status: LiveData<Int> = stateLiveData
        .map { it.status.buttonText }
        .distinctUntilChanged()

    /* Initialization ================================================================= */

    init {
        loadSlides()
    }

    /* State Manipulation ============================================================= */

    private fun createInitialState() =
        BinBankIntroViewState(slides = listOf(), currentSlide = 0, status = SCROLLABLE)

    private fun loadSlides() {
        autoDispose(getIntroSlides()
            .subscribe({ list -> onSlidesLoaded(list, null) }, { Timber.e(it) }))
    }

    private fun onSlidesLoaded(list: List<BinBankIntroSlideUIEntity>, error: Throwable?) {
        // Status is FINAL only when lastIndex is 0, that is a single-slide list. An empty list has
        // lastIndex -1 and stays SCROLLABLE.
        state = state.copy(slides = list, currentSlide = 0, status = if (list.lastIndex == 0) FINAL else SCROLLABLE)
    }

    private fun exit() {
        // Marking the intro shown does not block leaving: pop runs at once, and any failure is
        // only logged.
        autoDispose(setBinbankIntroShown()
            .subscribe({ }, { Timber.e(it) }))

        localNavigator.pop()
    }

    /* Helpers ======================================================================== */

    private fun showSlide(index: Int) {
        // Status is recomputed from the new index. For example, with 3 slides, index 2 gives FINAL
        // and indices 0 or 1 give SCROLLABLE.
        state = state.copy(
            currentSlide = index,
            status = if (index == state.slides.lastIndex) FINAL else SCROLLABLE
        )
    }

    /* Public API ===================================================================== */

    fun nextPageRequested() {
        when (state.status) {
            SCROLLABLE -> showSlide(state.currentSlide + 1)
            FINAL -> exit()
        }
    }

    // Swiping to a page takes the same path as the next button, so the status stays in step with
    // the shown slide.
    fun pageSelected(position: Int) {
        showSlide(position)
    }
}
