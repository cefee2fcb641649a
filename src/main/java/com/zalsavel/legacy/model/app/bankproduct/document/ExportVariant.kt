/*
 * Serializable export option: an integer value measured in a PeriodDimension, flagged when it can
 * be customized.
 */
package com.zalsavel.legacy.model.app.bankproduct.document

import com.zalsavel.legacy.domain.model.accumulation.PeriodDimension
import java.io.Serializable

data class ExportVariant(
        val value: Int,
        val dimension: PeriodDimension,
        val isCustomizable: Boolean
) : Serializable
