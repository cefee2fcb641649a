/*
 * Slider widget that shows a soft app-update slide until the user dismisses it. In init it
 * subscribes to update info on the UI scheduler, copies title and text into state and sets
 * isVisible. Both of these properties are declared through requestingUpdate. addTo builds one
 * Epoxy model from the current state. Its "Not now" callback records the notification as shown and
 * hides the slide, and its details callback opens the app page.
 */
package com.zalsavel.feature.appupdate.soft.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.appupdate.NotificationType
import com.zalsavel.feature.api.appupdate.AppUpdateFeature
import com.zalsavel.feature.appupdate.common.presentation.LocalAppUpdateNavigator
import com.zalsavel.feature.appupdate.common.presentation.entity.UpdateInfoUiEntity
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class AppUpdateSlideWidget @Inject constructor(
    private val appUpdateFeature: AppUpdateFeature,
    private val threadScheduler: ThreadScheduler,
    private val navigator: LocalAppUpdateNavigator
) : SliderWidget() {

    init {
        appUpdateFeature.updateInfoLive
            .scheduleIoToUi(threadScheduler)
            .subscribe({
                // The slide is shown only for a SOFT notification that has not been marked shown
                // yet. Any other type, or a SOFT one already dismissed, hides it. A null title or
                // text becomes "".
                if (it.notificationType == NotificationType.SOFT && !appUpdateFeature.isNotificationShowed(NotificationType.SOFT)) {
                    state = state.copy(title = it.messageTitle.orEmpty(), description = it.messageText.orEmpty())
                    isVisible = true
                } else {
                    hide()
                }
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    private var state: UpdateInfoUiEntity by requestingUpdate(createEmptyState())
    override var isVisible: Boolean by requestingUpdate(false)

    private fun createEmptyState(): UpdateInfoUiEntity = UpdateInfoUiEntity("", "")

    /**
     * This widget loads nothing itself, because its data arrives through the init subscription, so
     * refresh completes at once whatever forceRefresh is.
     */
    override fun refresh(forceRefresh: Boolean): Completable {
        return Completable.complete()
    }

    override fun addTo(widgetsContainer: EpoxyController) {
        // The constant id lets Epoxy treat the slide as the same item across rebuilds.
        widgetsContainer.add(
            AppUpdateSlideViewModel_()
                .id("update_slide_view")
                .updateInfo(state)
                .notNowClickListener {
                    // Once the notification is marked shown, the check in the subscription hides
                    // the slide for later emissions as well, not only now.
                    appUpdateFeature.markNotificationAsShowed(NotificationType.SOFT)
                    hide()
                }
                .detailsClickListener {
                    navigator.openAppPage()
                }
        )
    }

    private fun hide() {
        isVisible = false
    }

}
