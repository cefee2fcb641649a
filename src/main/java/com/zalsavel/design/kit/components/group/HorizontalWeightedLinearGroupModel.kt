/*
 * Epoxy group model that inflates the horizontal linear group layout to hold its child models.
 */
package com.zalsavel.design.kit.components.group

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.GroupModel
import com.zalsavel.design.kit.R

@EpoxyModelClass
abstract class HorizontalWeightedLinearGroupModel : GroupModel(
    R.layout.view_horizontal_linear_group
)
