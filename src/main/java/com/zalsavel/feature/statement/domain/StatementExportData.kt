/*
 * Holds the request parameters that the export interactor passes to StatementExportRepository.
 */
package com.zalsavel.feature.statement.domain

import android.os.Parcelable
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.statement.domain.entity.StatementLetter
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementExportData(
  val accountNumber: String?,
  val contractName: String?,
  val from: String,
  val to: String,
  val fileFormat: String,
  val action: String,
  val letter: StatementLetter,
  val productType: ProductType
) : Parcelable
