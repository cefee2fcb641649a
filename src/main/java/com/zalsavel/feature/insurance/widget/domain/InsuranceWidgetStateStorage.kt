/*
 * Declares where the insurance widget's expanded or collapsed flag is read and written.
 */
package com.zalsavel.feature.insurance.widget.domain

interface InsuranceWidgetStateStorage {
    var isExpanded: Boolean
}
