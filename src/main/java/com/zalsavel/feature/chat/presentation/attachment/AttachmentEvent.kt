/*
 * One-off attachment events signalling an unsupported file or an exceeded limit.
 */
package com.zalsavel.feature.chat.presentation.attachment

import com.zalsavel.base.presentation.viewmodel.Event

sealed class AttachmentEvent : Event {
  object ShowUnsupportedFileError : AttachmentEvent()
  class ShowLimitError(val limit: Long) : AttachmentEvent()
}
