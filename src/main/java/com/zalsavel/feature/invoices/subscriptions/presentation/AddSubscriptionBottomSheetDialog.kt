/*
 * Shows a bottom sheet with one row per caller-supplied Button, each with a title, an icon loaded
 * from a URL and an action, followed by a fixed cancel row. The owner must call setButtons before
 * the view is created, because onViewCreated reads the list once to inflate the rows into the
 * buttons container. Row clicks go through a single-click listener, and a sheet restored from
 * saved state dismisses itself.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.base.presentation.databinding.ViewBottomSheetButtonBinding
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.databinding.DialogBottomSheetAddSubscriptionBinding
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor

internal class AddSubscriptionBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomSheetAddSubscriptionBinding
    /**
     * Set through setButtons before the view is created. The actions are not saved, so a sheet the
     * system recreates comes back without buttons and closes.
     */
    private var buttons: List<Button> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflate<DialogBottomSheetAddSubscriptionBinding>(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This check does not stop showButtons from running, so a restored sheet adds only the
        // cancel row while it closes.
        if (savedInstanceState != null) dismiss()
        showButtons()
    }

    /**
     * A call made after the view exists changes the field but adds no rows, since showButtons runs
     * only from onViewCreated.
     */
    internal fun setButtons(buttons: List<Button>) {
        this.buttons = buttons
    }

    private fun showButtons() {
        buttons.forEach { addButton(it) }
        addCancelButton()
    }

    private fun addButton(button: AddSubscriptionBottomSheetDialog.Button) {
        val container = binding.buttonsContainer
        val vm = container.inflate<ViewBottomSheetButtonBinding>()

        vm.title.text = button.text
        vm.title.setTextColor(getColor(R.color.brand_blue))

        // The icon comes from a URL through the image loader, while the cancel row uses a local
        // drawable.
        loadImage(button.iconUrl)
            .into(vm.image)

        // The row does not dismiss the sheet, so closing it is left to the action.
        vm.root.setOnSingleClickListener {
            button.action()
        }
    }

    private fun addCancelButton() {
        val container = binding.buttonsContainer
        val vm = container.inflate<ViewBottomSheetButtonBinding>()

        vm.title.text = getString(R.string.dialog_cancel)
        vm.title.setTextColor(getColor(R.color.brand_blue))
        vm.image.setImageResource(R.drawable.icon_close_blue_48dp)

        vm.root.setOnSingleClickListener {
            dismiss()
        }
    }

    data class Button(
        val text: String,
        val iconUrl: String,
        val action: () -> Unit
    )
}
