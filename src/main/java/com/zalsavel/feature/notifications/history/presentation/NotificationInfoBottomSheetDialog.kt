/*
 * Bottom sheet that shows one notification's date and full text. Callers build it with
 * newInstance, which stores both strings through the argument-backed delegates. onCreateView
 * inflates the binding, and onViewCreated then copies the strings into the two text views, so the
 * binding always exists before it is read.
 */
package com.zalsavel.feature.notifications.history.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.notifications.databinding.DialogBottomSheetNotificationInfoBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.string

class NotificationInfoBottomSheetDialog : BottomSheetDialogFragment() {

    private var date by arguments.string()
    private var text by arguments.string()

    private lateinit var binding: DialogBottomSheetNotificationInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = DialogBottomSheetNotificationInfoBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            textDate.text = date
            textInfo.text = text
        }
    }

    companion object {

        fun newInstance(date: String, text: String) = NotificationInfoBottomSheetDialog().apply {
            this.date = date
            this.text = text
        }
    }
}
