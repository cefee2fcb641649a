/*
 * Shows a bottom sheet that lists currencies and reports the one tapped. createDialog stores the
 * list through the fragment-arguments delegate and the selection lambda in a plain lateinit field.
 * onCreateView inflates the binding, and onViewCreated then attaches the Epoxy controller and
 * hands it the list. A tap runs the callback if it is set and then dismisses the sheet. A lateinit
 * field is not restored when the system recreates the fragment, so the controller checks
 * isInitialized before calling it.
 */
package com.zalsavel.design.kit.components.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.design.kit.databinding.BottomSheetCurrencySelectionBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.parcelableList

class CurrencySelectionBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Assigned only in createDialog and left unset after fragment recreation.
     */
    private lateinit var currencyOnSelected: (CurrencyViewState) -> Unit

    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    private lateinit var binding: BottomSheetCurrencySelectionBinding

    /**
     * Reads and writes the fragment's arguments bundle rather than a field.
     */
    private var currencies by arguments.parcelableList<CurrencyViewState>()

    /**
     * Created lazily on first use in onViewCreated. A tap reports the currency first when a
     * callback is set, then closes the sheet.
     */
    private val controller by androidLazy { CurrencySelectionEpoxyController { currency -> if (::currencyOnSelected.isInitialized) currencyOnSelected(currency); dismiss() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetCurrencySelectionBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching the lazy controller here is what first creates it.
        binding.container.setController(controller)

        // Builds one row model per currency in the argument list.
        controller.setData(currencies)
    }

    companion object {

        /**
         * Fragment tag that showDialog passes to show().
         */
        const val TAG = "CURRENCY_SELECTION_BOTTOM_SHEET"

        fun createDialog(
            currencies: List<CurrencyViewState>,
            currencyOnSelected: (CurrencyViewState) -> Unit,
        ) = CurrencySelectionBottomSheetDialog().apply {
            // this@apply points at the dialog's properties, because the plain names would refer to
            // the same-named parameters.
            this@apply.currencyOnSelected = currencyOnSelected
            this@apply.currencies = currencies
        }

        fun showDialog(
            fragmentManager: FragmentManager,
            currencies: List<CurrencyViewState>,
            currencyOnSelected: (CurrencyViewState) -> Unit,
        ) {
            // Builds the dialog with its list and callback, then shows it under TAG.
            createDialog(currencies, currencyOnSelected).show(fragmentManager, TAG)
        }
    }
}
