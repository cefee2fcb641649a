/*
 * Holds the photo list's load state, each string a photo path.
 */
package com.zalsavel.feature.chat.presentation.attachment

import com.zalsavel.domain.entity.lcen.LcenState

data class AttachmentViewState(val photosLcenState: LcenState<List<String>>)
