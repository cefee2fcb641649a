package com.zalsavel.feature.chat.presentation.assessment

import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.chat.R

/**
 * The chat's thanks for a rating that reached the bank, or that was already given; it only supplies
 * fragment_assessment_sent.
 */
internal class AssessmentSentDialogFragment : BaseBottomSheetDialogFragment(R.layout.fragment_assessment_sent)
