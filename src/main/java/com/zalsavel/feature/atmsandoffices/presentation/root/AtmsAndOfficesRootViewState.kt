/*
 * Root screen snapshot: menu enablement, toolbar title resource, filter visibility.
 */
package com.zalsavel.feature.atmsandoffices.presentation.root

import androidx.annotation.StringRes

data class AtmsAndOfficesRootViewState(
  val enableMenuActions: Boolean,
  @StringRes val titleRes: Int,
  val showFilter: Boolean
)
