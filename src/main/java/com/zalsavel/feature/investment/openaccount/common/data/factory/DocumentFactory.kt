/*
 * Supplies a list of Document values, each pairing description and url.
 */
package com.zalsavel.feature.investment.openaccount.common.data.factory

interface DocumentFactory {

    fun createDocumentList(): List<Document>
}
