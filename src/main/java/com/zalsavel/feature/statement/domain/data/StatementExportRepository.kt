/*
 * Contract that turns StatementExportData into a StatementExport; its fileName is nullable, while
 * downloadDocumentPdf needs a non-null name.
 */
package com.zalsavel.feature.statement.domain.data

import com.zalsavel.feature.statement.domain.StatementExportData
import com.zalsavel.feature.statement.domain.entity.StatementExport
import io.reactivex.Single

interface StatementExportRepository {
    fun getStatementExport(exportData: StatementExportData): Single<StatementExport>
}
