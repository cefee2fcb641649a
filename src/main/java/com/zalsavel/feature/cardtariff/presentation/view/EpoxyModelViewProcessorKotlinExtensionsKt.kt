/*
 * Extension functions on Epoxy's ModelCollector that let a model-building block declare tariff
 * screen rows in a DSL style. Each function creates a fresh generated model and runs the caller's
 * lambda on it to set its properties. Only then does it add the model to the collector, so the
 * model is configured by the time it joins the list. Rows appear in the order these functions are
 * called.
 */
package com.zalsavel.feature.cardtariff.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * Inline, so the initializer lambda is not allocated as an object at each call site. The other
 * functions here follow the same create, configure, add steps for their own model types.
 */
public inline fun ModelCollector.tariffBlockHeaderSkeletonView(modelInitializer: TariffBlockHeaderSkeletonViewModelBuilder.() -> Unit) {
  val tariffBlockHeaderSkeletonViewModel_ = TariffBlockHeaderSkeletonViewModel_()
  // The new model is the lambda's receiver, so the caller sets properties without naming it.
  modelInitializer(tariffBlockHeaderSkeletonViewModel_)
  // Adding after the initializer means the collector never holds a half-configured model.
  add(tariffBlockHeaderSkeletonViewModel_)
}

public inline fun ModelCollector.tariffBlockHeaderView(modelInitializer: TariffBlockHeaderViewModelBuilder.() -> Unit) {
  val tariffBlockHeaderViewModel_ = TariffBlockHeaderViewModel_()
  modelInitializer(tariffBlockHeaderViewModel_)
  add(tariffBlockHeaderViewModel_)
}

public inline fun ModelCollector.tariffBlockItemSubHeaderView(modelInitializer: TariffBlockItemSubHeaderViewModelBuilder.() -> Unit) {
  val tariffBlockItemSubHeaderViewModel_ = TariffBlockItemSubHeaderViewModel_()
  modelInitializer(tariffBlockItemSubHeaderViewModel_)
  add(tariffBlockItemSubHeaderViewModel_)
}

public inline fun ModelCollector.tariffBlockItemView(modelInitializer: TariffBlockItemViewModelBuilder.() -> Unit) {
  val tariffBlockItemViewModel_ = TariffBlockItemViewModel_()
  modelInitializer(tariffBlockItemViewModel_)
  add(tariffBlockItemViewModel_)
}

public inline fun ModelCollector.tariffInfoItemView(modelInitializer: TariffInfoItemViewModelBuilder.() -> Unit) {
  val tariffInfoItemViewModel_ = TariffInfoItemViewModel_()
  modelInitializer(tariffInfoItemViewModel_)
  add(tariffInfoItemViewModel_)
}

public inline fun ModelCollector.tariffLimitsBlockItemView(modelInitializer: TariffLimitsBlockItemViewModelBuilder.() -> Unit) {
  val tariffLimitsBlockItemViewModel_ = TariffLimitsBlockItemViewModel_()
  modelInitializer(tariffLimitsBlockItemViewModel_)
  add(tariffLimitsBlockItemViewModel_)
}

public inline fun ModelCollector.tariffPlanInfoHeaderSkeletonView(modelInitializer: TariffPlanInfoHeaderSkeletonViewModelBuilder.() -> Unit) {
  val tariffPlanInfoHeaderSkeletonViewModel_ = TariffPlanInfoHeaderSkeletonViewModel_()
  modelInitializer(tariffPlanInfoHeaderSkeletonViewModel_)
  add(tariffPlanInfoHeaderSkeletonViewModel_)
}
