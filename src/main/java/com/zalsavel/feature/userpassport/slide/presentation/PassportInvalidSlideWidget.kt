/*
 * Slider widget that shows the passport-invalid slide when client info says so. It loads the flag
 * once on construction and again on each refresh, and stores it in isVisible. Either button click
 * tells the server to stop showing the alert.
 */
package com.zalsavel.feature.userpassport.slide.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.feature.userpassport.slide.domain.PassportInvalidSlideInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

import timber.log.Timber

/**
 * Виджет с предупрждением, что срок действия паспорта скоро истек.
 *
 */
internal class PassportInvalidSlideWidget @Inject constructor(private val passportInvalidSlide: PassportInvalidSlideInteractor,
                                                              private val navigator: PassportInvalidSlideLocalNavigator,
                                                              private val threadScheduler: ThreadScheduler) : SliderWidget() {

    init {
        // Initial load without forcing a reload; errors are only logged.
        refresh(false).subscribe({}, Timber::e).autoDispose()
    }

    /**
     * Starts hidden until the first refresh delivers the flag.
     */
    override var isVisible: Boolean by requestingUpdate(false)

    /**
     * Fire-and-forget write of false; failures are only logged.
     */
    private fun setNotShowPassportInvalid() = passportInvalidSlide.setShowPassportInvalidAlert(false).scheduleIoToUi(threadScheduler).subscribe({}, Timber::e).autoDispose()

    /**
     * The flag is scheduled through threadScheduler via scheduleIoToUi, then written to isVisible;
     * true shows the slide.
     */
    override fun refresh(forceRefresh: Boolean): Completable = passportInvalidSlide.showPassportInvalidAlert(forceRefresh).scheduleIoToUi(threadScheduler).flatMapCompletableAction {
        isVisible = it
    }


    override fun addTo(widgetsContainer: EpoxyController) {
        with(widgetsContainer) {
            passportInvalidSlideView {
                id("passport_invalid_slide")
                // Hides the slide at once, without waiting for the server write.
                notNowClickListener {
                    setNotShowPassportInvalid()
                    isVisible = false
                }
                // Leaves isVisible unchanged here and only opens the offices screen.
                signUpOfficeClickListener {
                    setNotShowPassportInvalid()
                    navigator.pushOfficesScreen()
                }
            }
        }
    }
}
