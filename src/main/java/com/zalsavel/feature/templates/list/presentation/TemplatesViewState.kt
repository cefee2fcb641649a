/*
 * Immutable snapshot of the templates list screen, pairing a payload-free load state with a
 * nullable list of rows and flags that toggle screen controls.
 */
package com.zalsavel.feature.templates.list.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.templates.list.presentation.model.TemplateUi

data class TemplatesViewState(
    val templatesState: LcenState<Unit>,
    val templates: List<TemplateUi>?,
    val isRefreshing: Boolean,
    val isEditable: Boolean,
    val isDraggable: Boolean,
    val showCreateTemplateButton: Boolean,
    val isRefreshingAvailable: Boolean,
    val showModalProgress: Boolean
)
