/*
 * Serializable value pairing a file name with a letter's subject and body.
 */
package com.zalsavel.legacy.model.app.bankproduct.document

import java.io.Serializable

data class DocumentDescription(
        val fileName: String,
        val letterSubject: String,
        val letterContent: String
) : Serializable
