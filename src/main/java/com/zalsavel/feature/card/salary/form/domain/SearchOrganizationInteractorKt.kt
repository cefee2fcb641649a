/*
 * Pause, in milliseconds, before an organization search query goes to the repository.
 */
package com.zalsavel.feature.card.salary.form.domain

internal const val SALARY_CARD_FORM_SEARCH_ORGANIZATION_DELAY_MILLISECONDS = 800L
