/*
 * Bottom sheet dialog that only shows the dialog_empty_chat layout and adds no behavior.
 */
package com.zalsavel.feature.chat.presentation.assessment

import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.chat.R

internal class EmptyChatBottomSheetDialog : BaseBottomSheetDialogFragment(R.layout.dialog_empty_chat)
