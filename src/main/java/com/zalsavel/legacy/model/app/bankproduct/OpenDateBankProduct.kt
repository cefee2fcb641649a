/*
 * Implemented by products that expose the date they were opened.
 */
package com.zalsavel.legacy.model.app.bankproduct

import org.joda.time.DateTime

interface OpenDateBankProduct{
    val openDate: DateTime
}
