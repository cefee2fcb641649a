/*
 * Opens a statement for a product; productDesign accepts any nullable Serializable, for example a
 * BankProductRequisitesDesign.
 */
package com.zalsavel.app.statement

import com.zalsavel.domain.entity.product.ProductType
import java.io.Serializable

interface StatementNavigator {
    fun pushStatement(
        bankProductId: String,
        productDesign: Serializable?,
        productType: ProductType
    )
}
