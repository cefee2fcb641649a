/*
 * Turns one slide set into Epoxy models, adding one model per entry in list order and mapping each
 * entry kind to an image, spacer, styled text or progress bar model. The id of the progress bar
 * model it adds is remembered so that pauseAnimation can find the matching view through the
 * adapter and the given layout manager, then call pauseResumeProgress on it. The found view is
 * cached between pause calls and dropped at the start of each rebuild, so the first pause after
 * buildModels looks it up again. endProgressCallback is handed to the progress bar model as its
 * end-of-animation callback.
 */
package com.zalsavel.feature.currencyexchange.onboarding.presentation

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.currencyexchange.onboarding.presentation.entity.CurrencyExchangeSlideUiEntity
import com.zalsavel.feature.currencyexchange.onboarding.presentation.entity.CurrencyExchangeSlidesUiEntity
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.image.ItemImageViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.onboarding.ContainerProgressViewState
import com.zalsavel.uicomponent.onboarding.ProgressBarView
import com.zalsavel.uicomponent.onboarding.ProgressBarViewModel_

class SlideController(private val endProgressCallback: () -> Unit) :
    TypedEpoxyController<CurrencyExchangeSlidesUiEntity>() {

    /**
     * Id of the last progress model added; stays null until a Progress entry has been built.
     */
    private var progressModelId: Long? = null

    private var progressView: ProgressBarView? = null

    /**
     * Adapter position of the remembered progress model, or -1 when no id is stored or the adapter
     * holds no model with that id.
     */
    private val progressViewPosition: Int
        get() {
            progressModelId?.let {
                adapter.getModelById(it)?.let { model ->
                    return adapter.getModelPosition(model)
                }
            }
            return -1
        }

    fun pauseAnimation(layoutManager: RecyclerView.LayoutManager?) {
        // Without a layout manager the call does nothing and the cache is left unchanged.
        val lm = layoutManager ?: return

        // The lookup runs only while the cache is empty; if no ProgressBarView is at that
        // position, the cache stays null and nothing is paused.
        if (progressView == null) {
            val pv = lm.findViewByPosition(progressViewPosition)
            if (pv is ProgressBarView) {
                progressView = pv
            }
        }

        progressView?.pauseResumeProgress()
    }

    override fun buildModels(data: CurrencyExchangeSlidesUiEntity) {
        // Rebuilt models may bind to another view instance, so the cached reference is cleared
        // here.
        progressView = null

        data.forEachIndexed { index, slideModel ->
            when (slideModel) {
                is CurrencyExchangeSlideUiEntity.Image ->
                    ItemImageViewModel_().apply {
                        // Image, spacer and text ids are keyed by list index, so each stays stable
                        // when the same list is rebuilt.
                        id("image_$index")
                        image(slideModel.image)
                    }.addTo(this)
                is CurrencyExchangeSlideUiEntity.Progress -> {
                    val progressModel = ProgressBarViewModel_().apply {
                        // This id uses the active slide number instead of the index, e.g.
                        // Progress(2, 3) gives progress_container_2, so each slide set gets its
                        // own progress model.
                        id("progress_container_${slideModel.activeSlide}")
                        this.endAnimationCallback(this@SlideController.endProgressCallback)
                        state(
                            ContainerProgressViewState(
                                slideModel.totalSlides,
                                slideModel.activeSlide
                            )
                        )
                    }
                    progressModel.addTo(this)
                    // Reads back the Long id Epoxy derived from the string id;
                    // progressViewPosition uses it to find the model.
                    progressModelId = progressModel.id()
                }
                is CurrencyExchangeSlideUiEntity.Space ->
                    SpaceModel_().apply {
                        id("some_space_$index")
                        height(slideModel.height)
                    }.addTo(this)
                is CurrencyExchangeSlideUiEntity.Title ->
                    ExtendedTextViewModel_().apply {
                        id("title_$index")
                        title(slideModel.text)
                        titleAppearance(R.style.TextAppearance_Openbank_H4_18M)
                        padding(ViewSpaces(24))
                        textColorAttr(R.attr.color_text_inverted)
                    }.addTo(this)
                is CurrencyExchangeSlideUiEntity.Description ->
                    ExtendedTextViewModel_().apply {
                        id("description_$index")
                        title(slideModel.text)
                        titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
                        padding(ViewSpaces(24))
                        textColorAttr(R.attr.color_text_inverted)
                    }.addTo(this)
            }
        }
    }
}
