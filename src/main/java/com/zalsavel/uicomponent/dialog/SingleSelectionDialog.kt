/*
 * SingleSelectionDialog shows a title and a radio list built from a string array, and reports the
 * chosen index through a callback when Accept is pressed. Builder collects the title, items,
 * starting index and callbacks, then copies them into a new dialog; createSingleSelectionDialog is
 * the Context-side entry point to it. Title, items and the current index are read and written
 * through the fragment arguments, while the two callbacks live only as fields of the instance.
 * Each radio click updates selectedItemIndex, and Accept passes whatever it holds at that moment.
 */
package com.zalsavel.uicomponent.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.int
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.stringArrayNullable
import com.zalsavel.library.presentation.extensions.stringNullable
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.DialogSingleSelectionBinding

/**
 * Instances are meant to come from Builder.build, which sets every field. The constructor is public
 * so the system can recreate the dialog.
 */
class SingleSelectionDialog constructor() : DialogFragment() {

    private var title by arguments.stringNullable()
    private var items by arguments.stringArrayNullable()
    private var selectedItemIndex by arguments.int(default = 0)

    /**
     * Both callbacks are called with ?., so a dialog built without them just dismisses on either
     * button.
     */
    private var action: ((Int) -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    private lateinit var binding: DialogSingleSelectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            textSelectionDialogTitle.text = title
            with(listSelectionDialogGroup) {
                // A null items array adds no buttons, and Accept then still reports the stored
                // index.
                items?.forEachIndexed { index, value ->
                    with(
                        LayoutInflater.from(view.context)
                            .inflate(R.layout.item_single_selection, this, false) as MaterialRadioButton
                    ) {
                        // Each button needs its own id because the radio group checks buttons by
                        // id, and the index is kept in the click closure.
                        val viewId = View.generateViewId()
                        id = viewId
                        setOnSingleClickListener {
                            selectedItemIndex = index
                            check(viewId)
                        }
                        text = value
                        // The button is added before the check below so that the group holds a
                        // child with that id when it is checked.
                        addView(this)
                        // With selectedItemIndex 2 and three items, the third button starts
                        // checked; an index outside the items checks none.
                        if (index == selectedItemIndex) {
                            check(viewId)
                        }
                    }
                }
            }
            buttonSelectionDialogCancel.setOnSingleClickListener {
                cancelAction?.invoke()
                dismiss()
            }
            buttonSelectionDialogAccept.setOnSingleClickListener {
                action?.invoke(selectedItemIndex)
                dismiss()
            }
        }
    }

    /**
     * The private constructor leaves the companion build as the only way to get a Builder, so init
     * always runs before the dialog is made.
     */
    class Builder private constructor(private val context: Context) {

        private var titleText: String? = null
        private var items: Array<String?> = emptyArray()
        private var selectedIndex = 0
        private var action: ((Int) -> Unit)? = null
        private var cancelAction: (() -> Unit)? = null

        companion object {
            fun build(context: Context, init: Builder.() -> Unit) = Builder(context).apply(init).build()
        }

        fun title(@StringRes title: Int) {
            // The resource is resolved right away with the builder's context, and only the string
            // is kept.
            titleText = context.getString(title)
        }

        fun title(title: String? = null) {
            this.titleText = title
        }

        fun items(items: Array<String?>) {
            this.items = items
        }

        fun selectedItemIndex(index: Int) {
            selectedIndex = index
        }

        fun action(action: (Int) -> Unit) {
            this.action = action
        }

        fun cancelAction(cancelAction: () -> Unit) {
            this.cancelAction = cancelAction
        }

        /**
         * Default values mean an unconfigured builder gives an untitled dialog with no items and
         * index 0.
         */
        private fun build() = SingleSelectionDialog().apply {
            this.title = titleText
            // Null entries become empty strings, so a radio button always gets non-null text.
            this.items = this@Builder.items.map { it.orEmpty() }.toTypedArray()
            this.action = this@Builder.action
            this.cancelAction = this@Builder.cancelAction
            this.selectedItemIndex = selectedIndex
        }

    }

}

fun Context.createSingleSelectionDialog(init: SingleSelectionDialog.Builder.() -> Unit) =
    SingleSelectionDialog.Builder.build(this, init)
