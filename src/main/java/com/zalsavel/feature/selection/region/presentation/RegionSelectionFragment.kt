/*
 * Region screen built on the generic selection fragment: it reads its arguments through navArgs,
 * and installScope passes them to the region scope and takes the view model from inside it, so
 * viewModel is only set once installScope has run.
 */
package com.zalsavel.feature.selection.region.presentation

import androidx.navigation.fragment.navArgs
import com.zalsavel.domain.entity.Region
import com.zalsavel.feature.selection.R
import com.zalsavel.feature.selection.base.presentation.SelectionFragment
import com.zalsavel.feature.selection.region.di.RegionSelectionScope
import javax.inject.Inject

class RegionSelectionFragment @Inject constructor(private val regionSelectionScope: RegionSelectionScope) : SelectionFragment<Region>() {

    override lateinit var viewModel: RegionSelectionViewModel

    override val navigationArguments by navArgs<RegionSelectionFragmentArgs>()

    override val toolbarTitle: String get() = getString(R.string.region_selection_title)

    override fun installScope() =
        regionSelectionScope.install(this, navigationArguments) {
            viewModel = getInstance(RegionSelectionViewModel::class.java, null)
        }
}
