/*
 * Builds the grid items for the contract-signing success screen: a centered title and a thin
 * divider, each spanning the whole grid, then one tappable item per file. Each model's width comes
 * from spanSizeOverride, which the grid reads through the controller's spanSizeLookup. Tapping a
 * file passes its FileUiEntity to onFileClicked.
 */
package com.zalsavel.feature.contract.signing.presentation

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.signing.presentation.entity.FileUiEntity
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces

class ContractSigningSuccessfulEpoxyController(
    private val columnsCount: Int,
    private val onFileClicked: (FileUiEntity) -> Unit
) : TypedEpoxyController<ContractSigningSuccessfulViewState>() {

    override fun buildModels(scheme: ContractSigningSuccessfulViewState) {
        ExtendedTextViewModel_()
            .id("title")
            .title(scheme.title)
            .padding(ViewSpaces(24, 16))
            .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            .textColorRes(R.color.black)
            .spanSizeOverride { _, _, _ -> columnsCount }
            .gravity(Gravity.CENTER)
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            .id("title-divider")
            .height(0.5f)
            .spanSizeOverride { _, _, _ -> columnsCount }
            .addTo(this)
        val filesCount = scheme.files.size
        // With the fragment's 6 columns this is 2, so three file items fill one row.
        val spanCount = this.columnsCount / 3
        scheme.files.forEach { file ->
            ExtendedTextViewModel_()
                .id("file-name-${file.url}")
                .drawableTop(R.drawable.icon_file_pdf)
                .title(file.name)
                // Fewer than three files share the whole row; otherwise three files per row.
                .spanSizeOverride { _, _, _ ->
                    if (filesCount < 3) {
                        // This lambda only exists inside forEach, so filesCount is at least 1
                        // here. For example, 6 columns and 2 files gives 3 columns each, and 1
                        // file gives all 6.
                        this.columnsCount / filesCount
                    } else spanCount
                }
                .padding(ViewSpaces.SPACE_16_DP)
                .titleAppearance(R.style.TextAppearance_Openbank_CaptionN)
                .textColorRes(R.color.black)
                .gravity(Gravity.CENTER)
                .clickListener{ onFileClicked(file) }
                .addTo(this)
        }
    }

}
