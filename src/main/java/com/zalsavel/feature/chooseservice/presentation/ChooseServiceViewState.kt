/*
 * Immutable snapshot the choose-service screen renders: grouped services plus whether a blocking
 * progress overlay is shown.
 */
package com.zalsavel.feature.chooseservice.presentation

import com.zalsavel.feature.chooseservice.presentation.model.ServicesGroupUi

data class ChooseServiceViewState(val services: List<ServicesGroupUi>,
                                  val showModalProgress: Boolean)
