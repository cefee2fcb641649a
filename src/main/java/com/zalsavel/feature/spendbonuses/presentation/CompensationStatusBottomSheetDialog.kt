/*
 * Shows a bottom sheet with a title and a description that newInstance stores through property
 * delegates on the fragment's arguments. onCreateView inflates the binding, then onViewCreated
 * copies both values into the two text views.
 */
package com.zalsavel.feature.spendbonuses.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.databinding.DialogBottomSheetCompensationStatusBinding
import com.zalsavel.library.presentation.extensions.charSequence
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.stringNullable

class CompensationStatusBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomSheetCompensationStatusBinding

    /**
     * Read and written only through the stringNullable and charSequence delegates, so initViews
     * shows whatever newInstance assigned, or null if nothing was set.
     */
    private var title: String? by arguments.stringNullable()
    private var description: CharSequence? by arguments.charSequence()

    private fun initViews() {
        binding.textTitle.text = title
        binding.textDescription.text = description
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBottomSheetCompensationStatusBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {

        const val TAG = "compensation_status_bottom_sheet_dialog"

        /**
         * The String text goes into the CharSequence-typed description, and isCancelable keeps its
         * default here.
         */
        fun newInstance(
            title: String,
            text: String,
        ): CompensationStatusBottomSheetDialog = CompensationStatusBottomSheetDialog()
            .apply {
                this.title = title
                this.description = text
            }
    }
}
