/*
 * Describes one full-width row holding a LoyaltyExecutionAchievementProgressView, which it creates
 * in code rather than from a layout. It stores a required progress Content and an optional
 * calendar click callback, and copies both onto the view when bound. Each setter calls onMutation
 * before changing a field, and setting the content also marks bit 0 of the attribute BitSet, which
 * addTo checks so the content must be supplied before the model goes into a controller. When bound
 * against a previous model of the same class, only changed values are pushed to the view. The four
 * lifecycle listener fields are called from the bind, unbind and visibility hooks.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.loyalty.presentation.entities.ColoredDayUiEntity;
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressStatusUiEntity.Content;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoyaltyExecutionAchievementProgressViewModel_ extends EpoxyModel<LoyaltyExecutionAchievementProgressView> implements GeneratedModel<LoyaltyExecutionAchievementProgressView>, LoyaltyExecutionAchievementProgressViewModelBuilder {
  /**
   * Records which attributes were set explicitly; bit 0 stands for progressContent and is the one
   * addTo requires, and reset clears all bits.
   */
  private final BitSet _epoxyAttributesSet = new BitSet(2);

  private OnModelBoundListener<LoyaltyExecutionAchievementProgressViewModel_, LoyaltyExecutionAchievementProgressView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoyaltyExecutionAchievementProgressViewModel_, LoyaltyExecutionAchievementProgressView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoyaltyExecutionAchievementProgressViewModel_, LoyaltyExecutionAchievementProgressView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoyaltyExecutionAchievementProgressViewModel_, LoyaltyExecutionAchievementProgressView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null until progressContent(...) is called and again after reset, despite the annotation; addTo
   * refuses the model while it is unset.
   */
  @NotNull
  private Content progressContent;

  /**
   * Optional callback handed to the view, which passes a list of ColoredDayUiEntity to it; equals,
   * hashCode and the diffing bind compare only whether it is null.
   */
  @Nullable
  private Function1<? super List<ColoredDayUiEntity>, Unit> onCalendarClickListener = null;

  @Override
  @NonNull
  public LoyaltyExecutionAchievementProgressView buildView(@NonNull ViewGroup parent) {
    // The view is built from the parent's context, and the layout params make it fill the parent's
    // width while its height wraps its content.
    LoyaltyExecutionAchievementProgressView v = new LoyaltyExecutionAchievementProgressView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(@NonNull final LoyaltyExecutionAchievementProgressView object, int position) {
    // The bound listener runs before the check below, so a listener that changes this model during
    // the bind call makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final LoyaltyExecutionAchievementProgressView object, final int position) {
    // Checks that nothing changed the model between being added to the controller and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists because buildView creates the view in code; layout(int) rejects
    // one for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @NonNull
  @Override
  public LoyaltyExecutionAchievementProgressViewModel_ onBind(
      OnModelBoundListener<LoyaltyExecutionAchievementProgressViewModel_, LoyaltyExecutionAchievementProgressView> listener) {
    // onMutation comes before the assignment so Epoxy can refuse a change to a model that is
    // already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementProgressViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyExecutionAchievementProgressViewModel_, LoyaltyExecutionAchievementProgressView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementProgressViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyExecutionAchievementProgressViewModel_, LoyaltyExecutionAchievementProgressView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyExecutionAchievementProgressViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyExecutionAchievementProgressViewModel_, LoyaltyExecutionAchievementProgressView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(@NonNull LoyaltyExecutionAchievementProgressView object) {
    // Runs the unbind listener after the base unbind, then clears the calendar callback so a
    // recycled view keeps no callback from this model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnCalendarClickListener(null);
  }

  @Override
  public void bind(@NonNull LoyaltyExecutionAchievementProgressView object) {
    super.bind(object);
    // A full bind always applies both values, unlike the diffing overload below.
    object.setProgressContent(progressContent);
    object.setOnCalendarClickListener(onCalendarClickListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull LoyaltyExecutionAchievementProgressView object) {
    // The caller's listener is told first, then the base class handles the same visibility event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull LoyaltyExecutionAchievementProgressView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @NonNull
  public LoyaltyExecutionAchievementProgressViewModel_ reset() {
    // Clears all listeners, values and attribute bits, so progressContent must be set again before
    // this model can be added.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this._epoxyAttributesSet.clear();
    this.progressContent = null;
    this.onCalendarClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-attribute check runs after super.addTo, so a missing progressContent throws
    // only once the model has already been handed to the controller.
    addWithDebugValidation(controller);
    if (!_epoxyAttributesSet.get(0)) {
      throw new IllegalStateException("A value is required for setProgressContent");
    }
  }

  @Override
  public void bind(final LoyaltyExecutionAchievementProgressView object,
      EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare against, so every value is
    // applied.
    if (!(previousModel instanceof LoyaltyExecutionAchievementProgressViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyExecutionAchievementProgressViewModel_ that = (LoyaltyExecutionAchievementProgressViewModel_) previousModel;
    super.bind(object);
    Content progressContent = this.progressContent;
    // Reapplied only when Content.equals says it changed; for example, an equal Content on both
    // models skips setProgressContent entirely.
    if ((progressContent != null ? !progressContent.equals(that.progressContent) : that.progressContent != null)) {
      object.setProgressContent(this.progressContent);
    }
    Function1<? super List<ColoredDayUiEntity>, Unit> onCalendarClickListener = this.onCalendarClickListener;
    // The callback is reapplied only when exactly one of the two models has it set, matching how
    // equals treats it.
    if ((onCalendarClickListener == null) != (that.onCalendarClickListener == null)) {
      object.setOnCalendarClickListener(onCalendarClickListener);
    }
  }

  @NonNull
  @Override
  public LoyaltyExecutionAchievementProgressViewModel_ progressContent(
      @NonNull Content progressContent) {
    // Rejects null at run time as well, because the @NonNull annotation alone does not stop a
    // caller from passing null.
    if (progressContent == null) {
      throw new IllegalArgumentException("progressContent cannot be null");
    }
    // Marking the bit here is what satisfies the check in addTo; the callback setter marks none,
    // so it stays optional.
    _epoxyAttributesSet.set(0);
    onMutation();
    this.progressContent = progressContent;
    return this;
  }

  @NonNull
  public Content progressContent() {
    return progressContent;
  }

  @NonNull
  @Override
  public LoyaltyExecutionAchievementProgressViewModel_ onCalendarClickListener(
      @Nullable Function1<? super List<ColoredDayUiEntity>, Unit> onCalendarClickListener) {
    onMutation();
    this.onCalendarClickListener = onCalendarClickListener;
    return this;
  }

  @Nullable
  public Function1<? super List<ColoredDayUiEntity>, Unit> onCalendarClickListener() {
    return onCalendarClickListener;
  }

  @Override
  @NonNull
  public LoyaltyExecutionAchievementProgressViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @NonNull
  public LoyaltyExecutionAchievementProgressViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  @NonNull
  public LoyaltyExecutionAchievementProgressViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NonNull
  @Override
  public LoyaltyExecutionAchievementProgressViewModel_ layout(@LayoutRes int layoutRes) {
    // Throws on every call, so callers cannot attach a layout resource to this model.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @NonNull
  public LoyaltyExecutionAchievementProgressViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @NonNull
  public LoyaltyExecutionAchievementProgressViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @NonNull
  public LoyaltyExecutionAchievementProgressViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @NonNull
  public LoyaltyExecutionAchievementProgressViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @NonNull
  public LoyaltyExecutionAchievementProgressViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @NonNull
  public LoyaltyExecutionAchievementProgressViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @NonNull
  public LoyaltyExecutionAchievementProgressViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public String toString() {
    // Only the content is printed; the listeners and the callback do not appear.
    return "LoyaltyExecutionAchievementProgressViewModel_{"
        + "progressContent_Content=" + progressContent
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span; for example, in a grid of 3 spans this row uses all 3, so it fills
    // the whole width.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LoyaltyExecutionAchievementProgressViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoyaltyExecutionAchievementProgressViewModel_ that = (LoyaltyExecutionAchievementProgressViewModel_) o;
    // Listeners count as equal when both are null or both are non-null, since their identity is
    // never compared.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (progressContent != null ? !progressContent.equals(that.progressContent) : that.progressContent != null) {
      return false;
    }
    if ((onCalendarClickListener == null) != (that.onCalendarClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, so the hash stays consistent with the null-only comparison in
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (progressContent != null ? progressContent.hashCode() : 0);
    result = 31 * result + (onCalendarClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  protected int getViewType() {
    // Returns 0 because there is no layout id to use as the view type; the choice of type is left
    // to Epoxy.
    return 0;
  }
}
