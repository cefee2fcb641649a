/*
 * Shows a bottom sheet of service information with two collapsible sections, limits and tariffs,
 * and a description whose phone number starts a call when tapped. Each section's list is built
 * from a string array read as title and description pairs. onCreateView inflates the binding and
 * registers a show listener that opens the sheet fully expanded. onViewCreated then applies the
 * system window insets and calls initViews, which wires the toggles, the phone span and both list
 * adapters. All of these steps use the binding, so they can only run after onCreateView has set
 * it.
 */
package com.zalsavel.feature.transfercardtocard.presentation.serviceinfo

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.feature.transfercardtocard.databinding.BottomSheetCardToCardTransferServiceInfoBinding
import com.zalsavel.feature.transfercardtocard.databinding.ViewServiceInfoItemBinding
import com.zalsavel.feature.transfercardtocard.presentation.entity.ServiceInfoItemUiEntity
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.callPhone
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.getColor

class TransferCardToCardServiceInfoBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): TransferCardToCardServiceInfoBottomSheetDialog {
            return TransferCardToCardServiceInfoBottomSheetDialog()
        }
    }

    /**
     * Set in onCreateView. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: BottomSheetCardToCardTransferServiceInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetCardToCardTransferServiceInfoBinding.inflate(inflater, container, false)
        setupShowListener()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        initViews()
    }

    private fun loadLimits(): List<ServiceInfoItemUiEntity> {
        val limits = context?.resources?.getStringArray(R.array.open_bank_limits)?.toList()
        // Consecutive entries form pairs, so ["A","1","B","2"] gives (A,1) and (B,2). The array
        // needs an even number of entries. A null context gives an empty list.
        val limitsList = limits.orEmpty().chunked(2).map { ServiceInfoItemUiEntity(it[0], it[1]) }
        return limitsList
    }

    private fun loadTariffs(): List<ServiceInfoItemUiEntity> {
        val tariffs = context?.resources?.getStringArray(R.array.open_bank_tariffs)?.toList()
        // Same pairing rule as loadLimits, using the tariffs array.
        val tariffsList = tariffs.orEmpty().chunked(2).map { ServiceInfoItemUiEntity(it[0], it[1]) }
        return tariffsList
    }

    private fun toggleVisibility(view: View) {
        view.isVisible = !view.isVisible
    }

    private fun setupShowListener() {
        // If there is no dialog yet, the safe call skips registration and the sheet opens in its
        // default state.
        dialog?.setOnShowListener { expandBottomSheet(it) }
    }

    private fun expandBottomSheet(di: DialogInterface) {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        val d = di as BottomSheetDialog
        // If the design bottom sheet view is not found, the sheet is left in its current state.
        val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun updateArrowIcon(textView: MaterialTextView, expanded: Boolean) {
        // expanded true shows the up arrow, and false shows the down arrow.
        val iconRes = if (expanded) R.drawable.icon_round_arrow_up_24dp
        else R.drawable.icon_round_arrow_down_24dp
        textView.setDrawables(end = iconRes)
    }

    private fun initViews() {
        // Without this movement method, the ClickableSpan set below would not receive taps.
        binding.textServiceInfoLimitsDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.textServiceInfoLimitsContent.setVertical()
        binding.textServiceInfoTariffsContent.setVertical()

        binding.textServiceInfoLimitsTitle.setOnSingleClickListener {
            // Visibility is read before toggling. For example, visible content means the section
            // is collapsing, so the arrow becomes the down arrow.
            val isExpanded = binding.textServiceInfoLimitsContent.isVisible
            // The transition starts before any visibility change so that the change is animated.
            TransitionManager.beginDelayedTransition(binding.serviceInfoRoot, AutoTransition())
            updateArrowIcon(binding.textServiceInfoLimitsTitle, !isExpanded)
            toggleVisibility(binding.textServiceInfoLimitsContent)
            // The description toggles separately from the content, so the two stay in step only
            // while their visibilities start out equal.
            toggleVisibility(binding.textServiceInfoLimitsDescription)
        }

        binding.textServiceInfoTariffsTitle.setOnSingleClickListener {
            // Works like the limits toggle but has no description to show or hide.
            val isExpanded = binding.textServiceInfoTariffsContent.isVisible
            TransitionManager.beginDelayedTransition(binding.serviceInfoRoot, AutoTransition())
            updateArrowIcon(binding.textServiceInfoTariffsTitle, !isExpanded)
            toggleVisibility(binding.textServiceInfoTariffsContent)
        }

        val phoneNumber = "8 800 000\u201300\u201300"
        val limitsDescription = getString(
            R.string.transfers_card_to_card_service_info_limits_description,
            phoneNumber
        )
        // The formatted string must contain phoneNumber for the span range below to be valid.
        val startIndex = limitsDescription.indexOf(phoneNumber)
        val limitsDescriptionSpannable = Spannable.Factory.getInstance()
            .newSpannable(limitsDescription)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity?.callPhone(phoneNumber)
            }

            // super is not called, so the link gets only the brand color and no default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.brand_blue)
            }
        }
        // The span covers startIndex up to, but not including, startIndex plus the number's
        // length. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        limitsDescriptionSpannable.setSpan(
            clickableSpan,
            startIndex,
            startIndex + phoneNumber.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textServiceInfoLimitsDescription.text = limitsDescriptionSpannable

        // Each pair becomes one row of view_service_info_item, showing its title and its
        // description.
        binding.textServiceInfoLimitsContent.adapter = itemsAdapter(
            loadLimits()
        ) { info ->
            bind<ViewServiceInfoItemBinding>(R.layout.view_service_info_item) {
                textServiceInfoItemTitle.text = info.title
                textServiceInfoItemDescription.text = info.description
            }
        }

        // Tariff rows use the same item layout and binding as the limits rows.
        binding.textServiceInfoTariffsContent.adapter = itemsAdapter(
            loadTariffs()
        ) { info ->
            bind<ViewServiceInfoItemBinding>(R.layout.view_service_info_item) {
                textServiceInfoItemTitle.text = info.title
                textServiceInfoItemDescription.text = info.description
            }
        }
    }
}
