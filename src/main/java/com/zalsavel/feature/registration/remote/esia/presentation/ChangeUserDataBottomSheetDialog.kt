package com.zalsavel.feature.registration.remote.esia.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.registration.databinding.BottomSheetDialogChangeUserDataBinding
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

class ChangeUserDataBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {

        fun newInstance(
            changeDataClickListener: () -> Unit,
            orderCardClickListener: () -> Unit
        ) = ChangeUserDataBottomSheetDialog().apply {
            this.changeDataClickListener = changeDataClickListener
            this.orderCardClickListener = orderCardClickListener
        }
    }

    private lateinit var binding: BottomSheetDialogChangeUserDataBinding

    /**
     * The cast holds only for the BottomSheetDialog this fragment type creates, and only once the
     * dialog exists.
     */
    private val behavior: BottomSheetBehavior<FrameLayout>
        get() = (dialog as BottomSheetDialog).behavior

    /**
     * Listeners live only in fields, not in arguments, so any instance not built through
     * newInstance has none, and a sheet the system recreates closes.
     */
    private var changeDataClickListener: (() -> Unit)? = null
    private var orderCardClickListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = BottomSheetDialogChangeUserDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are not saved, so a sheet the system recreates after a rotation or a
        // process restore closes rather than offer buttons that do nothing.
        if (savedInstanceState != null) dismiss()
        initViews()
    }

    private fun initViews() {
        // Opens fully expanded so all content shows without dragging.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.buttonSettings.setOnSingleClickListener { changeDataClickListener?.invoke() }
        binding.buttonOrderCard.setOnSingleClickListener { orderCardClickListener?.invoke() }
    }
}
