/*
 * Shows a titled bottom sheet that lists options and reports which one the user taps. newInstance
 * stores the title, the selected code and the options through delegates on the fragment's
 * arguments, and keeps the callback in a field. After onCreateView inflates the binding,
 * onViewCreated calls initViews. initViews builds one SelectOptionView model per option and marks
 * the option whose code equals the selected code. Each model's click runs the callback and then
 * dismisses the sheet.
 */
package com.zalsavel.uicomponent.dialog.selectoptionbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.parcelableList
import com.zalsavel.library.presentation.extensions.string
import com.zalsavel.library.presentation.extensions.stringNullable
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.databinding.DialogBottomSheetSelectCardOrderOptionBinding

class SelectOptionBottomSheetDialog : BottomSheetDialogFragment() {

    private var title by arguments.string()
    private var selectedCode by arguments.stringNullable()
    private var options by arguments.parcelableList<FieldOptionUiEntity>()
    private var action: ((code: String, title: String) -> Unit)? = null

    private lateinit var binding: DialogBottomSheetSelectCardOrderOptionBinding

    companion object {
        fun newInstance(
            title: String,
            selectedCode: String?,
            options: List<FieldOptionUiEntity>,
            action: (code: String, title: String) -> Unit
        ) =
            SelectOptionBottomSheetDialog().apply {
                this.title = title
                this.selectedCode = selectedCode
                this.options = options
                this.action = action
            }
    }

    private fun initViews() = with(binding) {
        textTitle.setText(title)
        recyclerViewOptions.setVertical()
        recyclerViewOptions.withModels {
            options.forEachIndexed { index, entity ->
                selectOptionView {
                    // Ids follow list position, so a list of three options yields item_0, item_1
                    // and item_2.
                    id("item_${index}")
                    option(entity)
                    // Options lacking a code are never shown as selected.
                    optionSelected(entity.code != null && entity.code == selectedCode)
                    clickListener {
                        // An option without a code skips the callback. A null title is passed as
                        // an empty string.
                        entity.code?.let {
                            action?.invoke(it, entity.title.orEmpty())
                        }
                        // The sheet closes on every tap, including taps on options that lack a
                        // code.
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before onViewCreated runs initViews, which reads it.
        binding =
            inflate(DialogBottomSheetSelectCardOrderOptionBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }
}
