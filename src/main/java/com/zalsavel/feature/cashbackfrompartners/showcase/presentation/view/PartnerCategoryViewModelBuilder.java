package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.FilterCategoryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link PartnerCategoryViewModel_} instances.
 */
public interface PartnerCategoryViewModelBuilder {
  /**
   * Sets the id of the model.
   */
  PartnerCategoryViewModelBuilder id(long id);

  /**
   * Sets the id of the model.
   */
  PartnerCategoryViewModelBuilder id(long id1, long id2);

  /**
   * Sets the id of the model.
   */
  PartnerCategoryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * Sets the id of the model.
   */
  PartnerCategoryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

  /**
   * Sets the id of the model.
   */
  PartnerCategoryViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Sets the id of the model.
   */
  PartnerCategoryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id1);

  /**
   * Nullable. With null, span size falls to the model's own getSpanSize, which for
   * PartnerCategoryViewModel_ is the full row.
   */
  PartnerCategoryViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Receives a String on each filter click. Null is allowed; the bound view is handed null, and
   * unbind always resets it to null.
   */
  PartnerCategoryViewModelBuilder filterClickListener(
      @Nullable Function1<? super String, Unit> filterClickListener);

  /**
   * Nullable and takes no arguments. Unbind always clears it on the view, whatever was set.
   */
  PartnerCategoryViewModelBuilder sortClickListener(
      @Nullable Function0<Unit> sortClickListener);

  /**
   * Required. A null argument throws IllegalArgumentException at once. Leaving it unset makes
   * addTo throw IllegalStateException.
   */
  PartnerCategoryViewModelBuilder categoriesState(@NotNull FilterCategoryState categoriesState);

  /**
   * Register a listener that will be called when this model is bound to a view. Signature: ` void onBind(PartnerCategoryViewModel_ model, PartnerCategoryView view, int position) `
   */
  PartnerCategoryViewModelBuilder onBind(
      OnModelBoundListener<PartnerCategoryViewModel_, PartnerCategoryView> listener
  );

  /**
   * Register a listener that will be called when this model is unbound from a view. Signature: ` void onUnbind(PartnerCategoryViewModel_ model, PartnerCategoryView view) `
   */
  PartnerCategoryViewModelBuilder onUnbind(
      OnModelUnboundListener<PartnerCategoryViewModel_, PartnerCategoryView> listener
  );

  /**
   * Register a listener that will be called when a model's visibility state changes. Signature: ` void onVisibilityStateChanged(PartnerCategoryViewModel_ model, PartnerCategoryView view, int visibilityState) `
   */
  PartnerCategoryViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerCategoryViewModel_, PartnerCategoryView> listener
  );

  /**
   * Register a listener that will be called when a model's visibility changes. Signature: ` void onVisibilityChanged(PartnerCategoryViewModel_ model, PartnerCategoryView view, float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth) `
   */
  PartnerCategoryViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerCategoryViewModel_, PartnerCategoryView> listener
  );
}
