/*
 * Shows a bottom sheet with a title, description and subtitle, plus one inflated item for each
 * period and rate pair. The texts come in through the constructor, and the rows come in through
 * setRows, which must be called before the view is created. onCreateView builds the binding.
 * onViewCreated then reads both the rows and the texts to fill it.
 */
package com.zalsavel.feature.accumulation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.accumulation.databinding.DialogBottomSheetPremiumAccumulationBinding
import com.zalsavel.feature.accumulation.databinding.ViewAccumulationPremiumTariffBinding
import com.zalsavel.library.presentation.extensions.inflate

internal class PremiumTariffBottomSheetDialog(
    private val title: String?,
    private val description: String?,
    private val subTitle: String?
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomSheetPremiumAccumulationBinding

    internal data class Row(val textPeriod: String, val textRate: String)

    /**
     * Must be assigned through setRows before onViewCreated runs, because reading an unset
     * lateinit property throws.
     */
    private lateinit var rows: List<Row>

    internal fun setRows(rows: List<Row>) {
        this.rows = rows
    }

    private fun renderRows() {
        // Each row inflates a fresh item view and attaches it to the container (the true
        // argument), so two rows give two stacked items and an empty list adds none.
        rows.forEach { periods ->
            val layout = binding.buttonsContainer
            val rowBinding = layout.inflate<ViewAccumulationPremiumTariffBinding>(
                true
            )
            rowBinding.textPeriod.setText(periods.textPeriod)
            rowBinding.textInterestRate.setText(periods.textRate)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            inflate(DialogBottomSheetPremiumAccumulationBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are rendered before the text fields. This needs the binding from onCreateView and
        // the list from setRows, so it cannot run earlier in the lifecycle.
        renderRows()
        binding.textTitle.setText(title)
        binding.textDescription.setText(description)
        binding.textSubtitle.setText(subTitle)
    }
}
