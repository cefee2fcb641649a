/*
 * Describes one full-width card row for an Epoxy list, carrying a single required string that it
 * passes to PlasticCardView.setDesignUrl. Callers set that string and any lifecycle listeners,
 * then add the model to an EpoxyController, which checks the requirement in addTo. A full bind
 * always pushes the string, while a rebind against an earlier card model pushes it only if it
 * differs. equals and hashCode decide whether Epoxy rebinds at all, and setters belong before the
 * model is added because onMutation and the bind-time checks detect later changes.
 */
package com.zalsavel.design.kit.components.card;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class PlasticCardViewModel_ extends EpoxyModel<PlasticCardView> implements GeneratedModel<PlasticCardView>, PlasticCardViewModelBuilder {
  /**
   * A single bit, set by designUrl(String), checked in addTo and cleared by reset.
   */
  private final BitSet requiredFlags = new BitSet(1);

  private OnModelBoundListener<PlasticCardViewModel_, PlasticCardView> onBindListener;

  private OnModelUnboundListener<PlasticCardViewModel_, PlasticCardView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<PlasticCardViewModel_, PlasticCardView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PlasticCardViewModel_, PlasticCardView> onVisibilityChangedListener;

  /**
   * Non-null once designUrl(String) has run; reset sets it back to null.
   */
  @NotNull
  private String designUrlValue;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Thrown after the add has already happened, so a missing value surfaces from the add call
    // itself.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setDesignUrl");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The card view is built in buildView, so no layout resource exists to fall back to.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PlasticCardView buildView(ViewGroup parent) {
    PlasticCardView v = new PlasticCardView(parent.getContext());
    // The card spans the parent's width and is as tall as its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final PlasticCardView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // Checked after the user listener, so changes made from inside onModelBound are also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlasticCardView object,
      final int position) {
    // Detects setters called after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PlasticCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the whole span count, so in a 2-column grid the card takes both spans and occupies a
    // full row.
    return totalSpanCount;
  }

  @Override
  public PlasticCardViewModel_ layout(@LayoutRes int layoutRes) {
      // Rejected because the view is created in code, as in getDefaultLayout.
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    // With no layout id to use as the view type, 0 is returned.
    return 0;
  }

  @Override
  public PlasticCardViewModel_ onBind(
      OnModelBoundListener<PlasticCardViewModel_, PlasticCardView> listener) {
    // onMutation comes first so a change to an already-added model is flagged before it takes
    // effect.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public PlasticCardViewModel_ onUnbind(
      OnModelUnboundListener<PlasticCardViewModel_, PlasticCardView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public PlasticCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlasticCardViewModel_, PlasticCardView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PlasticCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlasticCardViewModel_, PlasticCardView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public PlasticCardViewModel_ reset() {
    // Clears every field and the required flag, so designUrl must be set again before the model
    // can be re-added.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    requiredFlags.clear();
    this.designUrlValue = null;
    super.reset();
    return this;
  }

  @Override
  public PlasticCardViewModel_ designUrl(@NotNull String designUrl) {
    // A null argument throws before the flag is set, leaving the requirement unmet.
    if (designUrl == null) {
        throw new IllegalArgumentException("designUrl cannot be null");
    }
    this.requiredFlags.set(0);
    onMutation();
    this.designUrlValue = designUrl;
    return this;
  }

  @NotNull
  public String designUrl() {
    return this.designUrlValue;
  }

  @Override
  public void unbind(PlasticCardView object) {
    super.unbind(object);
    // Unlike the bind path, unbind pushes nothing to the view; only the user callback runs.
    if (onUnbindListener != null) {
        onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final PlasticCardView object) {
    super.bind(object);
    object.setDesignUrl(designUrlValue);
  }

  @Override
  public void bind(final PlasticCardView object, EpoxyModel previousModel) {
    // A previous model of another class, or null, falls back to a full bind.
    if (!(previousModel instanceof PlasticCardViewModel_)) {
      bind(object);
      return;
    }
    PlasticCardViewModel_ that = (PlasticCardViewModel_) previousModel;
    super.bind(object);

    // setDesignUrl runs only when the string differs from the previous model's, so rebinding an
    // unchanged card leaves the view alone.
    if (designUrlValue != null ? !designUrlValue.equals(that.designUrlValue) : that.designUrlValue != null) {
      object.setDesignUrl(designUrlValue);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlasticCardView object) {
      // The user callback runs before the base class sees the visibility change.
      if (onVisibilityChangedListener != null) {
          onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlasticCardView object) {
      // The user callback again runs first, before the base class.
      if (onVisibilityStateChangedListener != null) {
          onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
      }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlasticCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlasticCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlasticCardViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PlasticCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlasticCardViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlasticCardViewModel_ id(long id, long idSuffix) {
    super.id(id, idSuffix);
    return this;
  }

  @Override
  public PlasticCardViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlasticCardViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public PlasticCardViewModel_ id(@Nullable CharSequence key, long keySuffix) {
    super.id(key, keySuffix);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof PlasticCardViewModel_)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    PlasticCardViewModel_ that = (PlasticCardViewModel_) o;
    // Listeners are compared only by presence, so swapping one non-null handler for another leaves
    // the models equal and triggers no rebind.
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
    // The string is the only field compared by value.
    if (designUrlValue!= null ? !designUrlValue.equals(that.designUrlValue) : that.designUrlValue != null) {
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener contributes 1 or 0 and the string its own hash. With no
    // listeners set, a base hash h and a string hash u give h * 31^5 + u in wrapping int
    // arithmetic.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (designUrlValue != null ? designUrlValue.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the string is printed; listeners are left out.
    return "PlasticCardViewModel_{" +
        "designUrl_String=" + designUrlValue +
        "}" + super.toString();
  }
}
