/*
 * Slider widget that keeps the latest info message list from GetInfoMessagesInteractor, reports
 * itself visible only when that list is non-empty, delegates refresh to
 * FetchInfoMessagesInteractor, and emits one Epoxy slide per message.
 */
package com.zalsavel.feature.infomessages.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.feature.infomessages.domain.FetchInfoMessagesInteractor
import com.zalsavel.feature.infomessages.domain.GetInfoMessagesInteractor
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.model.info_message.InfoMessage
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import timber.log.Timber
import javax.inject.Inject

class InfoMessagesWidget @Inject constructor(
  private val getInfoMessages: GetInfoMessagesInteractor,
  private val fetchInfoMessages: FetchInfoMessagesInteractor
) : SliderWidget() {

  private var infoMessages by requestingUpdate<List<InfoMessage>>(emptyList())

  init {
    // The subscription starts at construction, so the list fills as soon as the repository stream
    // emits.
    observeInfoMessages()
  }

  private fun observeInfoMessages() {
    getInfoMessages()
        .subscribe(
            { infoMessages = it },
            { Timber.e(it) }
        )
        .autoDispose()
  }

  override val isVisible get() = infoMessages.isNotEmpty()
  override fun refresh(forceRefresh: Boolean): Completable = fetchInfoMessages(forceRefresh)
  override fun addTo(widgetsContainer: EpoxyController) =
    infoMessages.forEach {
      // The feature flag is checked for every message, picking the new-design or older slide
      // model.
      if (flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature)) {
        InfoMessageSlideViewNewDesignModel_()
          .id("info_message_${it.title}")
          .infoMessage(it)
          .addTo(widgetsContainer)
      } else {
        InfoMessageSlideViewModel_()
          .id("info_message_${it.title}")
          .infoMessage(it)
          .addTo(widgetsContainer)
      }
    }
}
