/*
 * Declares an empty class with no fields, constructor parameters or behavior.
 */
package com.zalsavel.legacy.model.app.bankproduct.accumulation

class OpenAccumulationDateUtilsKt {
}
