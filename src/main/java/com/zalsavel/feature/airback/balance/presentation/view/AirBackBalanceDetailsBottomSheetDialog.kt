/*
 * Shows a bottom sheet of AirBack balance details that arrive through navigation arguments, each
 * one drawn as rows of a RecyclerView. installScope takes the view model from the injected scope,
 * and onCreateView inflates the binding. onViewCreated then applies system insets, builds the rows
 * from args.entities.entities and starts observing the view model's event queue. Tapping the
 * conditions row asks the view model for help info. When the view model answers with an
 * AirBackHelpInfoEvent, onEvent opens a conditions dialog as a child fragment, and any other event
 * goes to the base class.
 */
package com.zalsavel.feature.airback.balance.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.balance.di.AirBackDetailsScope
import com.zalsavel.feature.airback.balance.presentation.entity.AirBackBalanceDetailsUiEntity
import com.zalsavel.feature.airback.balance.presentation.entity.AvailableAirBacksDetailsUiEntity
import com.zalsavel.feature.airback.balance.presentation.entity.AvailableAirBacksRestUiEntity
import com.zalsavel.feature.airback.balance.presentation.entity.DetailsDialogConditions
import com.zalsavel.feature.airback.balance.presentation.entity.DetailsDialogFooter
import com.zalsavel.feature.airback.balance.presentation.entity.DetailsDialogHeader
import com.zalsavel.feature.airback.databinding.DialogBottomSheetBalanceDetailsBinding
import com.zalsavel.feature.airback.root.presentation.AirBackHelpInfoEvent
import com.zalsavel.feature.airback.root.presentation.view.AirBackConditionsBottomSheetDialog
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.extendedTextView
import com.zalsavel.uicomponent.model.ViewSpaces
import javax.inject.Inject

/**
 * Tag for the conditions dialog in the child fragment manager, so that instance can be told apart
 * from other fragments.
 */
private const val AIRBACK_CONDITIONS_DIALOG_TAG = "tag_conditions_dialog"

class AirBackBalanceDetailsBottomSheetDialog @Inject constructor(
    private val scope: AirBackDetailsScope
) : BaseBottomSheetDialogFragment() {

    /**
     * navArgs reads the arguments lazily on first access, through
     * AirBackBalanceDetailsBottomSheetDialogArgs.fromBundle, which throws if "entities" is missing
     * or null.
     */
    private val args: AirBackBalanceDetailsBottomSheetDialogArgs by navArgs()

    /**
     * Set in installScope; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException, so installScope must run before onViewCreated observes
     * the event queue.
     */
    private lateinit var viewModel: AirBackBalanceDetailsViewModel

    /**
     * Set in onCreateView, which must run before onViewCreated uses it for insets and rows.
     */
    private lateinit var binding: DialogBottomSheetBalanceDetailsBinding

    override fun installScope() {
        // The view model comes from the injected scope rather than being built here, so its
        // dependencies, such as the help info interactor, are supplied by that scope.
        scope.install(this) {
            viewModel = getInstance(AirBackBalanceDetailsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        // The rows are built once from the navigation arguments; nothing here rebuilds them later.
        bindEntities(args.entities.entities)
        // Events that pushHelpIconInfo offers to the queue arrive in onEvent.
        observe(viewModel.eventsQueue, ::onEvent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        binding = inflate(
            DialogBottomSheetBalanceDetailsBinding::class,
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onEvent(event: Event) {
        // Only help-info events are handled here; every other event falls through to the base
        // class.
        if (event is AirBackHelpInfoEvent) {
            AirBackConditionsBottomSheetDialog(event.data).show(
                childFragmentManager,
                AIRBACK_CONDITIONS_DIALOG_TAG
            )
        } else super.onEvent(event)
    }

    /**
     * Each entity type maps to one or more rows, and entities of any other type produce none.
     * Every row id joins a prefix with the list index, so ids stay unique even when a type
     * repeats: headers at positions 0 and 3 get header_0/header_date_0 and header_3/header_date_3.
     */
    private fun bindEntities(list: List<AirBackBalanceDetailsUiEntity>) {
        binding.recyclerDetails.setVertical()
        binding.recyclerDetails.withModels {
            list.forEachIndexed { index, entity ->
                if (entity is DetailsDialogHeader) {
                    // A header yields two centred rows, a fixed title and then the entity's date,
                    // followed by a divider.
                    extendedTextView {
                        id("header_${index}")
                        title(getString(R.string.airback_view_available_title))
                        titleAppearance(R.style.TextAppearance_Openbank_H4N)
                        textColorRes(R.color.text_primary_theme_dark)
                        gravity(Gravity.CENTER_HORIZONTAL)
                    }
                    extendedTextView {
                        id("header_date_${index}")
                        title(entity.date)
                        titleAppearance(R.style.TextAppearance_Openbank_CaptionM)
                        textColorRes(R.color.light_gray4)
                        padding(ViewSpaces(0, 8, 0, 16))
                        gravity(Gravity.CENTER_HORIZONTAL)
                    }
                    divider("head_divider_$index")
                } else if (entity is AvailableAirBacksDetailsUiEntity) {
                    // Detail and rest entities are handed whole to their own row views, which do
                    // their own binding.
                    availableAirBacksDetailsView {
                        id("available_airBacks_$index")
                        bind(entity)
                    }
                } else if (entity is AvailableAirBacksRestUiEntity) {
                    availableAirBacksRestDetailsView {
                        id("available_airBacks_rest_$index")
                        bind(entity)
                    }
                } else if (entity is DetailsDialogFooter) {
                    // The footer shows only a fixed description string and reads nothing from the
                    // entity.
                    extendedTextView {
                        id("details_dialog_footer_$index")
                        title(getString(R.string.air_back_available_details_description))
                        titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                        textColorRes(R.color.dark_gray)
                        gravity(Gravity.START)
                        padding(ViewSpaces(16, 12, 16, 16))
                    }
                } else if (entity is DetailsDialogConditions) {
                    // The conditions row sits between two dividers whose prefixes differ, so both
                    // can share the same index without an id clash.
                    divider("divider_$index")
                    extendedTextView {
                        id("details_dialog_conditions_$index")
                        title(getString(R.string.air_back_сonditions))
                        titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                        textColorRes(R.color.selection_outline)
                        gravity(Gravity.START)
                        drawableLeft(R.drawable.icon_info_blue)
                        drawablePadding(20)
                        padding(ViewSpaces(24, 16, 0, 16))
                        // The click only asks the view model; the dialog opens later, when the
                        // resulting event reaches onEvent.
                        clickListener { viewModel.pushHelpIconInfo() }
                    }
                    divider("divider_bottom_$index")
                }
            }
        }
    }
}
