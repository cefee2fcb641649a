/*
 * Controller constants: indices 0 until 12 yield twelve skeleton rows, and stubSpacing pads the
 * empty-list stub.
 */
@file:JvmName("ServiceProvidersEpoxyControllerKt")

package com.zalsavel.feature.serviceproviders.presentation.controller

import com.zalsavel.uicomponent.model.ViewSpaces

internal val skeletonIndices = 0 until 12
internal val stubSpacing = ViewSpaces(16, 64, 16, 0)
