/*
 * Builds the Epoxy rows of the bank-selection screen from a BankSelectionViewState, choosing the
 * layout by accessState: three skeleton rows while loading, an error view on failure, nothing for
 * None, and the bank list for content. User actions leave the controller only through the three
 * constructor callbacks: row taps, the error button and the show-all-banks button. In the content
 * case each bank becomes a row, with dividers between rows and a show-all-banks button added when
 * the list is collapsed.
 */
package com.zalsavel.feature.bankselection.presentation

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.bankselection.R
import com.zalsavel.feature.bankselection.presentation.uicomponent.beneficiaryBankView
import com.zalsavel.feature.bankselection.presentation.uicomponent.showAllBanksButtonView
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.uicomponent.R as UiR
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.error.errorView
import com.zalsavel.uicomponent.loading.skeletonView
import com.zalsavel.uicomponent.model.ViewSpaces

internal class BankSelectionEpoxyController(
    private val onItemSelected: (bank: BeneficiaryBank) -> Unit,
    private val onErrorAction: () -> Unit,
    private val onToggleAllBanks: () -> Unit,
) : TypedEpoxyController<BankSelectionViewState>() {
    override fun buildModels(state: BankSelectionViewState) {
        // .exhaustive makes this when an expression, so a new LcenState subtype fails compilation
        // until it is handled here.
        when (state.accessState) {
            is LcenState.Loading -> renderLoading()
            is LcenState.Content -> {
                renderContent(
                    banks = state.displayedBanks,
                    selectedBank = state.selected,
                    favoriteBank = state.favorite,
                    banksCollapsed = state.banksCollapsed,
                    isAnyBankAvailable = state.isAnyBankAvailable,
                )
            }
            is LcenState.Error -> renderError()
            is LcenState.None -> Unit
        }.exhaustive
    }

    private fun renderContent(
        banks: List<BeneficiaryBank>?,
        selectedBank: BeneficiaryBank?,
        favoriteBank: BeneficiaryBank?,
        banksCollapsed: Boolean,
        isAnyBankAvailable: Boolean,
    ) {
        // A null list adds no rows; only the trailing button below can still appear.
        banks?.forEachIndexed { index, bank ->
            if (bank.isUnspecified && banksCollapsed) {
                showAllBanksButtonView {
                    id("show_all_banks_view")
                    selectionListener { onToggleAllBanks() }
                }
                renderDivider(index)
            }
            beneficiaryBankView {
                id("beneficiary_bank_view_${bank.id}")
                bank(bank)
                // Selection compares whole objects with ==, while the favorite mark matches by id
                // only.
                isSelected(bank == selectedBank)
                if (bank.isUnspecified) {
                    description(R.string.transfers_by_phone_unspecified_bank_hint)
                }
                isFavorite(bank.id == favoriteBank?.id)
                selectionListener { onItemSelected(bank) }
            }
            // The last row gets no divider after it.
            if (index != banks.lastIndex) {
                renderDivider(index)
            }
        }
        // With no bank available and the list collapsed, the button is also added after all rows,
        // so the list can still be expanded.
        if (isAnyBankAvailable.not() && banksCollapsed) {
            showAllBanksButtonView {
                id("show_all_banks_view")
                selectionListener { onToggleAllBanks() }
            }
        }
    }

    private fun renderDivider(index: Int) {
        // OpaqueSpaceModel_ is used directly rather than through a builder, so it has to be added
        // with addTo.
        OpaqueSpaceModel_().apply {
            backgroundAttribute(UiR.attr.color_gray_20)
            // The id comes from the row index, so a divider keeps its identity only while the row
            // order stays the same.
            id("beneficiary_bank_view_divider_$index")
            height(1)
            margin(ViewSpaces(60))
        }.addTo(this)
    }

    private fun renderError() = errorView {
        id("error")
        title(R.string.bank_selection_error_title)
        description(R.string.beneficiary_bank_selection_error_text)
        errorButtonListener { onErrorAction() }
    }

    /**
     * Three fixed skeleton rows with distinct ids are shown as placeholders while the banks load.
     */
    private fun renderLoading() {
        skeletonView {
            id("loading_banks_1")
            imageResource(R.drawable.templates_skeleton_background)
            horizontalPadding(0)
            scaleType(ImageView.ScaleType.FIT_CENTER)
        }
        skeletonView {
            id("loading_banks_2")
            imageResource(R.drawable.templates_skeleton_background)
            horizontalPadding(0)
            scaleType(ImageView.ScaleType.FIT_CENTER)
        }
        skeletonView {
            id("loading_banks_3")
            imageResource(R.drawable.templates_skeleton_background)
            horizontalPadding(0)
            scaleType(ImageView.ScaleType.FIT_CENTER)
        }
    }
}
