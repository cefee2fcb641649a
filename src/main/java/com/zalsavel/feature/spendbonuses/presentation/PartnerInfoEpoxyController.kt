/*
 * Builds an Epoxy list from partner info points. The list has a header text, a divider, one
 * numbered row per point with indented dividers between rows, a closing divider and a fixed bottom
 * space. Rows are numbered from one, and each row's id comes from its list index.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.R
import com.zalsavel.feature.spendbonuses.presentation.entity.PartnerInfoPointUiEntity
import com.zalsavel.feature.spendbonuses.presentation.view.partnerInfoPointView
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.extendedTextView
import com.zalsavel.uicomponent.decoration.space
import com.zalsavel.uicomponent.model.ViewSpaces

internal class PartnerInfoEpoxyController : TypedEpoxyController<List<PartnerInfoPointUiEntity>>() {

    override fun buildModels(data: List<PartnerInfoPointUiEntity>) {
        // An empty list builds no models at all, so neither the header nor the bottom space
        // appears.
        if (data.isEmpty()) return

        extendedTextView {
            id("header")

            title(R.string.spend_bonuses_how_to_do)
            textColorRes(R.color.dark_gray)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            padding(ViewSpaces(16, 14))
        }

        divider("header_bottom_divider")

        data.forEachIndexed { index, information ->
            partnerInfoPointView {
                id("partner_info_point_$index")

                number((index + 1).toString())
                point(information)
            }

            // No divider follows the last row, so it is not doubled by points_bottom_divider. For
            // three points, dividers follow only indexes 0 and 1.
            if (index != data.lastIndex) {
                divider("point_divider_$index", ViewSpaces(60))
            }
        }

        divider("points_bottom_divider")

        space {
            id("bottom_space")

            height(108)
        }
    }
}
