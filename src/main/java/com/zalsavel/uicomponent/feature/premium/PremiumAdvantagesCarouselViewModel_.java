/*
 * Describes one full-width PremiumAdvantagesCarouselView row for an Epoxy list, carrying a title,
 * a list of PremiumAdvantageItem, an AdvantagesCarouselViewState position and an optional snap
 * callback. The title, models and position setters reject null and mark a bit in requiredFlags,
 * and addTo refuses the model if any of the three was never set. bind copies every value to the
 * view, the two-argument bind copies only values that differ from the previous model, and unbind
 * removes the snap callback from the view. equals and hashCode compare the data by value, but the
 * listeners and the snap callback only by presence.
 */
package com.zalsavel.uicomponent.feature.premium;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.feature.premium.entity.AdvantagesCarouselViewState;
import com.zalsavel.uicomponent.feature.premium.entity.PremiumAdvantageItem;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model for PremiumAdvantagesCarouselView.
 */
public class PremiumAdvantagesCarouselViewModel_ extends EpoxyModel<PremiumAdvantagesCarouselView> implements GeneratedModel<PremiumAdvantagesCarouselView>, PremiumAdvantagesCarouselViewModelBuilder {
  private OnModelBoundListener<PremiumAdvantagesCarouselViewModel_, PremiumAdvantagesCarouselView> onBindListener;
  private OnModelUnboundListener<PremiumAdvantagesCarouselViewModel_, PremiumAdvantagesCarouselView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<PremiumAdvantagesCarouselViewModel_, PremiumAdvantagesCarouselView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PremiumAdvantagesCarouselViewModel_, PremiumAdvantagesCarouselView> onVisibilityChangedListener;
  /**
   * Null after construction or reset until its setter runs; requiredFlags records which of the
   * three have been set.
   */
  @NotNull
  private String title;
  @NotNull
  private List<? extends PremiumAdvantageItem> models;
  @NotNull
  private AdvantagesCarouselViewState position;
  /**
   * Bit 0 marks title, bit 1 models and bit 2 position as set; reset clears them.
   */
  private final BitSet requiredFlags = new BitSet(4);
  @Nullable
  private Function2<? super Integer, ? super String, Unit> snapHelperListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked after the model has been added; e.g. with title and models set but not position,
    // bits 0 and 1 pass and bit 2 raises the setPosition error.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setModels");
    }
    if (!requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setPosition");
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation",
      "EqualsReplaceableByObjectsCall"
  })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PremiumAdvantagesCarouselViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PremiumAdvantagesCarouselViewModel_ that = (PremiumAdvantagesCarouselViewModel_) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // Title, models and position are compared with equals, so a new but equal list still counts as
    // unchanged.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    if (position != null ? !position.equals(that.position) : that.position != null) {
      return false;
    }
    // Like the listeners, the snap callback matters only by presence: replacing one non-null
    // lambda with another leaves the models equal.
    if ((snapHelperListener == null) != (that.snapHelperListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence-only fields add 1 or 0 each; e.g. with no listeners and no snap callback those
    // steps only multiply by 31, while each set one adds 1 at its step.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    result = 31 * result + (position != null ? position.hashCode() : 0);
    result = 31 * result + (snapHelperListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the snap callback are not printed.
    return "PremiumAdvantagesCarouselViewModel_{"
        + "title_String=" + title
        + ", models_List=" + models
        + ", position_AdvantagesCarouselViewState=" + position
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // No layout resource exists, because buildView constructs the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PremiumAdvantagesCarouselView buildView(ViewGroup parent) {
    PremiumAdvantagesCarouselView v = new PremiumAdvantagesCarouselView(parent.getContext());
    // Width fills the parent and height wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(PremiumAdvantagesCarouselView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // Verifies that neither bind nor the bind listener mutated the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PremiumAdvantagesCarouselView object,
      final int position) {
    // Fails when the model changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ models(@NotNull List<? extends PremiumAdvantageItem> models) {
    // The null check runs before the flag is set and onMutation is called, so a rejected call
    // leaves both the field and its required bit untouched.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    // Bit 1 tells addTo that models was supplied.
    this.requiredFlags.set(1);
    onMutation();
    this.models = models;
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ onBind(
      OnModelBoundListener<PremiumAdvantagesCarouselViewModel_, PremiumAdvantagesCarouselView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ onUnbind(
      OnModelUnboundListener<PremiumAdvantagesCarouselViewModel_, PremiumAdvantagesCarouselView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ position(@NotNull AdvantagesCarouselViewState position) {
    if (position == null) {
      throw new IllegalArgumentException("position cannot be null");
    }
    // Bit 2 tells addTo that position was supplied.
    this.requiredFlags.set(2);
    onMutation();
    this.position = position;
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    // With the bits cleared, addTo fails again until title, models and position are all set anew.
    requiredFlags.clear();
    title = null;
    models = null;
    position = null;
    snapHelperListener = null;
    super.reset();
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ snapHelperListener(
      @Nullable Function2<? super Integer, ? super String, Unit> snapHelperListener) {
    // No required bit is set here, because the snap callback is optional and may be null.
    onMutation();
    this.snapHelperListener = snapHelperListener;
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ title(@NotNull String title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // Bit 0 tells addTo that title was supplied.
    this.requiredFlags.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void unbind(PremiumAdvantagesCarouselView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Cleared after the unbind listener runs, so a recycled view no longer holds this model's
    // callback.
    object.setSnapHelperListener(null);
  }

  @Override
  public void bind(PremiumAdvantagesCarouselView object) {
    super.bind(object);
    // The snap callback is installed before title, models and position are applied to the view.
    object.setSnapHelperListener(snapHelperListener);
    object.setTitle(title);
    object.setModels(models);
    object.setPosition(position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PremiumAdvantagesCarouselView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PremiumAdvantagesCarouselView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public Function2<? super Integer, ? super String, Unit> snapHelperListener() {
    return snapHelperListener;
  }

  @NotNull
  public List<? extends PremiumAdvantageItem> models() {
    return models;
  }

  @Override
  public void bind(final PremiumAdvantagesCarouselView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PremiumAdvantagesCarouselViewModel_)) {
      // A model of another type offers nothing to compare against, so everything is bound.
      bind(object);
      return;
    }
    PremiumAdvantagesCarouselViewModel_ that = (PremiumAdvantagesCarouselViewModel_) previousModel;
    super.bind(object);
    // The callback is re-set only when one side has one and the other does not, in line with
    // equals comparing it by presence.
    if ((snapHelperListener == null) != (that.snapHelperListener == null)) {
      object.setSnapHelperListener(snapHelperListener);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    // List.equals compares items in order, so a list holding equal items in the same order skips
    // setModels.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
    // e.g. a position equal to the previous one skips setPosition, while a different one is pushed
    // to the view.
    if (position != null ? !position.equals(that.position) : that.position != null) {
      object.setPosition(position);
    }
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PremiumAdvantagesCarouselViewModel_, PremiumAdvantagesCarouselView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PremiumAdvantagesCarouselViewModel_, PremiumAdvantagesCarouselView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @NotNull
  public AdvantagesCarouselViewState position() {
    return position;
  }

  @NotNull
  public String title() {
    return title;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ id(@androidx.annotation.Nullable Number... identifiers) {
    super.id(identifiers);
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeyParts) {
    super.id(key, otherKeyParts);
    return this;
  }

  @Override
  public PremiumAdvantagesCarouselViewModel_ id(@androidx.annotation.Nullable CharSequence key, long identifier) {
    super.id(key, identifier);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span; in a 2-span grid this returns 2 and the carousel spans the full width.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
