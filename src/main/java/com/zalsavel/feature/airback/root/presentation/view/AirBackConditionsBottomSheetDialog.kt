/*
 * Shows a list of dialog entities as a bottom sheet by turning each entity into one or more Epoxy
 * models inside a vertical RecyclerView. onCreateView inflates the binding, and onViewCreated then
 * applies the system window insets and calls initViews, which builds the rows in list order. Each
 * row's model id joins a fixed prefix with the item's list index. The sheet closes when its button
 * row is tapped, and also when the system recreates it.
 */
package com.zalsavel.feature.airback.root.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.databinding.DialogBottomSheetConditionsInfoBinding
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity.DialogItemButton
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity.DialogItemSpace
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity.DialogItemText
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity.DialogItemTitle
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity.DialogItemWithDot
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity.DialogItemWithImage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * The items live only in this constructor argument, so a fragment rebuilt through the no-argument
 * path starts with the empty default.
 */
class AirBackConditionsBottomSheetDialog(private val items: List<AirBackBottomDialogUiEntity> = emptyList()) :
    BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: DialogBottomSheetConditionsInfoBinding

    private fun initViews() {
        binding.recyclerViewConditions.setVertical()

        // The index suffix keeps ids unique when several items share a type, and the prefix keeps
        // apart the models built from one item; a title at index 2 gives header_2, divider_2 and
        // header_bg_space_2.
        binding.recyclerViewConditions.withModels {
            items.forEachIndexed { i, it ->
                when (it) {
                    is DialogItemText -> add(ExtendedTextViewModel_().apply {
                        id("footer_${i}")
                        title(it.text)
                        textColorRes(R.color.dark_gray)
                        padding(ViewSpaces(16))
                    })
                    is DialogItemTitle -> {
                        add(ExtendedTextViewModel_().apply {
                            id("header_${i}")
                            title(it.title)
                            textColorRes(R.color.text_primary_theme_dark)
                            padding(ViewSpaces(16))
                        })
                        divider("divider_${i}")
                        add(OpaqueSpaceModel_().apply {
                            id("header_bg_space_${i}")
                            height(12)
                        })
                    }
                    is DialogItemSpace -> {
                        add(OpaqueSpaceModel_().apply {
                            id("bg_space_${i}")
                            height(12)
                        })
                        add(OpaqueSpaceModel_().apply {
                            id("black_space_${i}")
                            height(12)
                            backgroundResource(R.color.black)
                        })
                    }
                    is DialogItemWithDot -> add(AirBackTextWithDotViewModel_().apply {
                        id("with_dot_${i}")
                        text(it.title)
                        padding(ViewSpaces(16, 12, 16, 12))
                    })
                    is DialogItemWithImage -> {
                        add(ExtendedTextViewModel_().apply {
                            id("with_image_${i}")
                            title(it.title)
                            textColorRes(R.color.dark_gray)
                            padding(ViewSpaces(16))
                            drawableLeft(it.imageRes)
                            drawablePadding(16)
                        })
                    }
                    is DialogItemButton -> {
                        // The label is a fixed string resource and does not come from the item.
                        add(ActionButtonModel_().apply {
                            id("agree_button_${i}")
                            state(
                                ActionButtonViewState(
                                    getString(R.string.button_agree),
                                    backgroundColorAttr = R.attr.color_bg_primary
                                )
                            )
                            // Tapping the button only closes the sheet.
                            clickListener { dismiss() }
                        })
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is not attached here because the fragment hands it back and the framework adds
        // it to the container.
        binding = DialogBottomSheetConditionsInfoBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The items are not saved, so a sheet the system recreates after a rotation or a process
        // restore comes back empty and closes.
        if (savedInstanceState != null) dismiss()
        binding.root.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        // This runs after onCreateView has set the binding, so the RecyclerView exists when models
        // are built.
        initViews()
    }
}
