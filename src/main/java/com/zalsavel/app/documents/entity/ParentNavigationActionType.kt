/*
 * Names the parent action behind a navigation, with UNDEFINED as the default used by
 * ExportDocumentParameters.
 */
package com.zalsavel.app.documents.entity

enum class ParentNavigationActionType {
    MAKE_SALARY_STATEMENT,
    UNDEFINED
}
