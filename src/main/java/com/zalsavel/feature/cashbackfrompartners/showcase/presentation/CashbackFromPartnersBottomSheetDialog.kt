package com.zalsavel.feature.cashbackfrompartners.showcase.presentation

import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.cashbackfrompartners.R

/**
 * What cashback from partners is: shown on the first visit of the showcase and from its menu.
 */
class CashbackFromPartnersBottomSheetDialog : BaseBottomSheetDialogFragment(R.layout.dialog_cashback_from_partners)
