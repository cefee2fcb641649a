package com.zalsavel.base.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalsavel.base.presentation.R
import com.zalsavel.base.presentation.databinding.FragmentCommonErrorBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.view.init
import com.zalsavel.library.resources.extensions.getColor

/**
 * Full-screen error dialog. Set title, description and both listeners before the view is created:
 * onViewCreated reads them once, so later changes do not reach the views.
 */
internal class CommonErrorFragment : DialogFragment() {

    private lateinit var binding: FragmentCommonErrorBinding

    /**
     * Can use as custom title in bar
     *
     * default = [R.string.error_title]
     */
    var title: String? = null

    var description: String? = null
    var errorActionListener: () -> Unit = { }
    var backNavigationListener: () -> Unit = { }

    init {
        // The style is set in init so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogTheme)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // System back and the toolbar icon both call backNavigationListener, so the two exits
        // behave the same.
        addOnBackPressedCallback { backNavigationListener() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Never attaches to the parent; the fragment manager adds the returned view itself.
        binding = FragmentCommonErrorBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A null or empty title falls back to R.string.error_title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are not saved, so a dialog the system recreates after a rotation or a
        // process restore closes rather than leave the user on a screen with no way out.
        if (savedInstanceState != null) dismiss()

        // init views
        binding.toolbar.init(
            title = title?.takeIf { it.isNotEmpty() } ?: getString(R.string.error_title),
            iconRes = R.drawable.icon_back,
            tintColor = getColor(R.color.black),
            onNavigationClick = { backNavigationListener() },
        )

        binding.buttonErrorAction.setOnSingleClickListener { errorActionListener() }
        binding.textStubTitle.setNonNullOrHide(description)
    }
}
