/*
 * Alias only, not a new type, so any String Pair is accepted where DocumentField appears.
 */
package com.zalsavel.domain.entity.contract

typealias DocumentField = Pair<String, String>
