/*
 * Holds whether the offers widget is expanded, readable and writable.
 */
package com.zalsavel.feature.offers.list.domain

interface OffersWidgetStateStorage {
    var isExpanded: Boolean
}
