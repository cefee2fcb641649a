/*
 * Asks the server to export a statement for a period, format and action. The product type selects
 * the service path segment, and every other field of StatementExportData is passed unchanged as a
 * query parameter. The reply converts to a StatementExport holding the file URL. This URL is what
 * ExportPdfDocumentDataRepository later downloads.
 */
package com.zalsavel.feature.statement.data

import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.statement.data.network.ACCOUNT_STATEMENT_SERVICE
import com.zalsavel.feature.statement.data.network.DEPOSIT_STATEMENT_SERVICE
import com.zalsavel.feature.statement.data.network.StatementApi
import com.zalsavel.feature.statement.domain.StatementExportData
import com.zalsavel.feature.statement.domain.data.StatementExportRepository
import com.zalsavel.feature.statement.domain.entity.StatementExport
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

internal class StatementExportDataRepository @Inject constructor(
    private val api: StatementApi
) : StatementExportRepository {

    /**
     * Either identifier may be null, and Retrofit leaves a null one out of the request.
     */
    override fun getStatementExport(exportData: StatementExportData): Single<StatementExport> =
        api.exportReference(
            service = exportData.productType.getStatementService(),
            accountNumber = exportData.accountNumber,
            contractName = exportData.contractName,
            from = exportData.from,
            to = exportData.to,
            fileFormat = exportData.fileFormat,
            action = exportData.action
        ).convert()

    /**
     * ACCOUNT and ACCUMULATION share the account service. Any other product type than those three
     * yields an empty service string. As a member extension, it is callable only within this
     * repository's scope.
     */
    internal fun ProductType.getStatementService(): String = when (this) {
        ProductType.ACCOUNT, ProductType.ACCUMULATION -> ACCOUNT_STATEMENT_SERVICE
        ProductType.DEPOSIT -> DEPOSIT_STATEMENT_SERVICE
        else -> ""
    }
}
