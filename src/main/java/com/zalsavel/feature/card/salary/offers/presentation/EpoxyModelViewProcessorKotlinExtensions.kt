package com.zalsavel.feature.card.salary.offers.presentation

import com.airbnb.epoxy.ModelCollector

// THIS FILE IS AUTO GENERATED! DO NOT EDIT!
inline fun ModelCollector.salaryCardOffersView(modelInitializer: SalaryCardOffersViewModelBuilder.() -> Unit) {
  add(SalaryCardOffersViewModel_().apply { modelInitializer() })
}
