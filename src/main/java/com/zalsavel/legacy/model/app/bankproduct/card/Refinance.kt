/*
 * Serializable wrapper holding a single refinancing status; equality compares that status.
 */
package com.zalsavel.legacy.model.app.bankproduct.card

import java.io.Serializable

data class Refinance(val status: RefinanceStatus): Serializable
