package com.zalsavel.feature.investment.openaccount.uk.di

private const val SCOPE_NAME = "OPEN_UK_TERM_SCOPE"
