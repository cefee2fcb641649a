/*
 * Declares the chainable setter contract for an Epoxy row that shows regular autopayment settings.
 * RegularAutopaymentSettingsViewModel_ implements it, and every method returns the builder so
 * calls can be chained. A caller sets an id so Epoxy can diff the row, then the nullable view
 * state and a select callback that receives a RegularAutopaymentSettings. Lifecycle and visibility
 * listeners, typed to that model and its view, are optional.
 */
package com.zalsavel.uicomponent.feature.autopayment;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RegularAutopaymentSettingsViewModelBuilder {
  RegularAutopaymentSettingsViewModelBuilder id(long id);

  RegularAutopaymentSettingsViewModelBuilder id(long id1, long id2);

  RegularAutopaymentSettingsViewModelBuilder id(@Nullable CharSequence key);

  RegularAutopaymentSettingsViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The key variants let one id be built from several strings, which Epoxy hashes into a single
   * long id.
   */
  RegularAutopaymentSettingsViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RegularAutopaymentSettingsViewModelBuilder id(@Nullable Number... ids);

  RegularAutopaymentSettingsViewModelBuilder state(@org.jetbrains.annotations.Nullable RegularAutopaymentSettingsViewState state);

  /**
   * The callback gets the chosen RegularAutopaymentSettings and returns Kotlin Unit. Null is
   * accepted, and the model also hands the view a null callback on unbind.
   */
  RegularAutopaymentSettingsViewModelBuilder selectListener(@org.jetbrains.annotations.Nullable Function1<? super RegularAutopaymentSettings, Unit> selectListener);

  RegularAutopaymentSettingsViewModelBuilder onBind(OnModelBoundListener<RegularAutopaymentSettingsViewModel_, RegularAutopaymentSettingsView> listener);

  RegularAutopaymentSettingsViewModelBuilder onUnbind(OnModelUnboundListener<RegularAutopaymentSettingsViewModel_, RegularAutopaymentSettingsView> listener);

  RegularAutopaymentSettingsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RegularAutopaymentSettingsViewModel_, RegularAutopaymentSettingsView> listener);

  RegularAutopaymentSettingsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RegularAutopaymentSettingsViewModel_, RegularAutopaymentSettingsView> listener);

  RegularAutopaymentSettingsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
