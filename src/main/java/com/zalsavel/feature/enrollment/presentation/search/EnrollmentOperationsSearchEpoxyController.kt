/*
 * Reuses the operations list controller with the same three click callbacks and changes only
 * buildNone, which adds a single stub view with a search-specific title and subtitle.
 */
package com.zalsavel.feature.enrollment.presentation.search

import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.presentation.operations.EnrollmentOperationsEpoxyController
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentOperationUiEntity
import com.zalsavel.feature.enrollment.presentation.search.view.EnrollmentOperationsSearchStubViewModel_

class EnrollmentOperationsSearchEpoxyController(
    onCategoryClickListener: (categoryId: String) -> Unit,
    onOperationClickListener: (operation: EnrollmentOperationUiEntity) -> Unit,
    onRetryClickListener: () -> Unit,
) : EnrollmentOperationsEpoxyController(
    onCategoryClickListener,
    onOperationClickListener,
    onRetryClickListener
) {

    override fun buildNone() {
        add(EnrollmentOperationsSearchStubViewModel_().apply {
            // The constant id lets Epoxy match this stub to the same model on every rebuild
            // instead of treating it as new.
            id("stub_empty_result")
            title(R.string.enrollment_operations_search_stub_empty_title)
            subtitle(R.string.enrollment_operations_search_stub_empty_text)
        })
    }
}
