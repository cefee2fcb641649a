package com.zalsavel.uicomponent.dialog.multiselectoptionbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.library.extensions.replace
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.parcelableList
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.string
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.checkbox.CheckboxViewModel_
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.databinding.DialogBottomSheetMultiselectOptionBinding

/**
 * MultiselectOptionBottomSheetDialog lists CheckableOptionUiEntity options as checkboxes in a
 * bottom sheet and, on Continue, passes the codes of the checked ones to a callback. newInstance
 * stores the title and options in the fragment arguments and keeps the callback as a field. Each
 * checkbox toggle rewrites options, so Continue always reads the latest checked states.
 */
class MultiselectOptionBottomSheetDialog : BottomSheetDialogFragment() {

    private var title by arguments.string()
    private var options by arguments.parcelableList<CheckableOptionUiEntity>()
    private var action: ((List<String>) -> Unit)? = null
    private lateinit var binding: DialogBottomSheetMultiselectOptionBinding

    private fun initViews() {
        binding.textTitle.text = title

        binding.buttonContinue.setOnSingleClickListener {
            // Codes keep list order; with options a (checked) and b (unchecked), the callback gets
            // ["a"], and with nothing checked it gets an empty list.
            action?.invoke(options.filter { it.checked }.map { it.code })
            dismiss()
        }

        binding.recyclerViewOptions.setVertical()

        // Each checkbox starts from the option's checked flag, and its listener is what keeps
        // options in step with the screen.
        binding.recyclerViewOptions.withModels {
            options.forEachIndexed { index, option ->
                add(CheckboxViewModel_().apply {
                    // Ids come from the position, so two options with the same title or code still
                    // get separate rows.
                    id("item_$index")
                    state(CheckboxViewState(option.title.toTextResource(), checked = option.checked))
                    checkedChangeListener {
                        // The entity is immutable, so a toggled copy replaces the option at this
                        // position in options, which is the list Continue reads.
                        options = options.mapIndexed { i, current -> if (i == index) current.copy(checked = it) else current }
                    }
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {

        /**
         * Options may arrive already checked, and those stay selected unless the user unchecks
         * them.
         */
        fun newInstance(
            title: String,
            options: List<CheckableOptionUiEntity>,
            action: ((List<String>) -> Unit),
        ): MultiselectOptionBottomSheetDialog {
            return MultiselectOptionBottomSheetDialog().apply {
                this.title = title
                this.options = options
                this.action = action
            }
        }

    }

}
