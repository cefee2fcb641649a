/*
 * Gives Epoxy model-building code one call per item view, each bound to a generated model class.
 * Each call creates a fresh model, runs the caller's builder lambda on it, and hands it to the
 * collector.
 */
package com.zalsavel.feature.cardshowcase.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda sets props on the new model before it is added. Models appear in the order these
 * calls are made inside the building block.
 */
public inline fun ModelCollector.paymentSystemItemView(modelInitializer: PaymentSystemItemViewModelBuilder.() -> Unit) {
  add(PaymentSystemItemViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.tariffBlockBulletedListFooterView(modelInitializer:
    TariffBlockBulletedListFooterViewModelBuilder.() -> Unit) {
  add(TariffBlockBulletedListFooterViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.tariffBlockBulletedListHeaderView(modelInitializer:
    TariffBlockBulletedListHeaderViewModelBuilder.() -> Unit) {
  add(TariffBlockBulletedListHeaderViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.tariffBlockBulletedListItemView(modelInitializer:
    TariffBlockBulletedListItemViewModelBuilder.() -> Unit) {
  add(TariffBlockBulletedListItemViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.tariffBlockHeaderItemView(modelInitializer:
    TariffBlockHeaderItemViewModelBuilder.() -> Unit) {
  add(TariffBlockHeaderItemViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.tariffBlockIconsItemView(modelInitializer:
    TariffBlockIconsItemViewModelBuilder.() -> Unit) {
  add(TariffBlockIconsItemViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.tariffBlockUrlPanelItemView(modelInitializer:
    TariffBlockUrlPanelItemViewModelBuilder.() -> Unit) {
  add(TariffBlockUrlPanelItemViewModel_().apply(modelInitializer))
}
