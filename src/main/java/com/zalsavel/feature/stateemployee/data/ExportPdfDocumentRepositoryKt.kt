/*
 * Folder, relative to the files directory, that holds downloaded documents.
 */
package com.zalsavel.feature.stateemployee.data

internal const val DOCUMENTS_DIR = "documents/"
