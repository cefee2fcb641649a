/*
 * Names the statement subfolder; its trailing slash lets file names append directly.
 */
@file:JvmName("ExportPdfDocumentDataRepositoryKt")

package com.zalsavel.feature.statement.data

internal const val STATEMENT_FILES_DIR = "documents/"
