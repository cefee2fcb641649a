/*
 * Declares chained setters for an Epoxy model of a full bank point details view, built from a
 * BankPointDetailsUiEntity with an elevation resource, identity, three action callbacks and the
 * usual bind, unbind, visibility and span size hooks. Each setter returns the same builder type,
 * so a whole model can be described in one expression.
 */
package com.zalsavel.feature.atmsandoffices.presentation.view;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.atmsandoffices.presentation.details.entity.BankPointDetailsUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface BankPointDetailsViewModelBuilder {

  /**
   * data is not null and is the only required content value here. The callbacks and the span size
   * callback accept null.
   */
  BankPointDetailsViewModelBuilder data(@NotNull BankPointDetailsUiEntity data);

  BankPointDetailsViewModelBuilder elevationResource(@DimenRes int elevationResource);

  /**
   * Any one id overload is enough. Several keys or numbers are folded into a single long id, which
   * is used to match models between builds.
   */
  BankPointDetailsViewModelBuilder id(long id);

  BankPointDetailsViewModelBuilder id(long id1, long id2);

  BankPointDetailsViewModelBuilder id(@Nullable CharSequence key);

  BankPointDetailsViewModelBuilder id(@Nullable CharSequence key, long id);

  BankPointDetailsViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BankPointDetailsViewModelBuilder id(@Nullable Number... ids);

  BankPointDetailsViewModelBuilder onBind(OnModelBoundListener<BankPointDetailsViewModel_, BankPointDetailsView> listener);

  /**
   * The enrollment and select callbacks each receive a String, while the navigation callback
   * receives two Double values. All three accept null.
   */
  BankPointDetailsViewModelBuilder onEnrollmentClicked(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onEnrollmentClicked);

  BankPointDetailsViewModelBuilder onOpenNavigationClicked(@org.jetbrains.annotations.Nullable Function2<? super Double, ? super Double, Unit> onOpenNavigationClicked);

  BankPointDetailsViewModelBuilder onSelectClicked(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onSelectClicked);

  BankPointDetailsViewModelBuilder onUnbind(OnModelUnboundListener<BankPointDetailsViewModel_, BankPointDetailsView> listener);

  BankPointDetailsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BankPointDetailsViewModel_, BankPointDetailsView> listener);

  BankPointDetailsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BankPointDetailsViewModel_, BankPointDetailsView> listener);

  BankPointDetailsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
