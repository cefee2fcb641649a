/*
 * Holds whether the investments widget is shown expanded, readable and writable.
 */
package com.zalsavel.feature.investment.widget.domain

interface InvestmentsWidgetStateStorage {

    var isExpanded: Boolean
}
