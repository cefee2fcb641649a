/*
 * Organization suggestion that pairs its inn value with a display name.
 */
package com.zalsavel.feature.card.salary.form.domain

data class SuggestOrganization(val inn: String, val name: String)
