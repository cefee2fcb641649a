/*
 * Turns the photo list's load state into Epoxy rows: content yields one clickable photo row per
 * string, None and Error each yield a single message row with different text, and Loading yields
 * one loading row. Clicking a photo passes its string to the itemClickListener given at
 * construction. Rows are rebuilt through buildModels on each setData call.
 */
package com.zalsavel.feature.chat.presentation.attachment

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContent
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.presentation.attachment.view.AttachmentLoadingViewModel_
import com.zalsavel.feature.chat.presentation.attachment.view.AttachmentMessageViewModel_
import com.zalsavel.feature.chat.presentation.attachment.view.AttachmentPhotoViewModel_

class ChatAttachPhotoController(
  private val itemClickListener: (String) -> Unit
) : TypedEpoxyController<LcenState<List<String>>>() {

  override fun buildModels(state: LcenState<List<String>>) {
    when (state) {
      is LcenState.Content -> buildContent(state.asContent())
      is LcenState.None -> buildNone()
      is LcenState.Loading -> buildLoading()
      is LcenState.Error -> buildError()
    }
  }

  private fun buildContent(data: List<String>) {
    data.forEach { item ->
      AttachmentPhotoViewModel_()
        .apply {
          // The string doubles as the row id, so rows keep their identity across rebuilds.
          id(item)
          path(item)
          onClickListener { itemClickListener(item) }
        }
        .also(::add)
    }
  }

  private fun buildError() {
    AttachmentMessageViewModel_()
      .apply {
        // Shared with buildNone, so Error and None reuse one row id.
        id("message_item")
        message(R.string.chat_attachment_no_permission)
      }
      .also(::add)
  }

  private fun buildLoading() {
    AttachmentLoadingViewModel_()
      .apply { id("loading_item") }
      .also(::add)
  }

  private fun buildNone() {
    AttachmentMessageViewModel_()
      .apply {
        id("message_item")
        message(R.string.chat_attachment_no_photo)
      }
      .also(::add)
  }

}
