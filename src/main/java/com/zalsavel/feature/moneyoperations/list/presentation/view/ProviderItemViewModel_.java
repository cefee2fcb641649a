/*
 * Describes one full-width list row that shows a ServiceProvider and forwards taps to an optional
 * click callback. Each setter calls onMutation before storing its value and returns the model so
 * calls can chain. addTo rejects a model whose provider was never set. Binding pushes the callback
 * and the provider into the view; when Epoxy passes the previous model, only values that differ
 * are pushed. Equality and hashing compare the provider by value, but compare the callback and the
 * four listeners only by whether they are present.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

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
import com.zalsavel.domain.entity.ServiceProvider;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProviderItemViewModel_ extends EpoxyModel<ProviderItemView> implements GeneratedModel<ProviderItemView>, ProviderItemViewModelBuilder {
  /**
   * The bind, unbind and visibility listeners below are called only when non-null, from
   * handlePostBind, unbind and the two visibility callbacks.
   */
  private OnModelBoundListener<ProviderItemViewModel_, ProviderItemView> onBindListener_epoxyGeneratedModel;

  @Nullable
  private OnModelUnboundListener<ProviderItemViewModel_, ProviderItemView> onUnbindListener_epoxyGeneratedModel;

  @Nullable
  private OnModelVisibilityStateChangedListener<ProviderItemViewModel_, ProviderItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Nullable
  private OnModelVisibilityChangedListener<ProviderItemViewModel_, ProviderItemView> onVisibilityChangedListener_epoxyGeneratedModel;

  @NotNull
  private ServiceProvider provider;

  @Nullable
  private Function0<Unit> clickListener;

  public ProviderItemViewModel_() {
  }

  @Override
  public ProviderItemView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context rather than inflated, so its size is set
    // here: full parent width and height that wraps its content.
    ProviderItemView view = new ProviderItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final ProviderItemView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the bind listener, so a listener that changes the model while it is being
    // bound fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProviderItemView object,
      final int position) {
    // Catches changes made after addTo but before binding, such as calling a setter on a model the
    // controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProviderItemViewModel_ onBind(
      OnModelBoundListener<ProviderItemViewModel_, ProviderItemView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProviderItemViewModel_ onUnbind(
      OnModelUnboundListener<ProviderItemViewModel_, ProviderItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProviderItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProviderItemViewModel_, ProviderItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProviderItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProviderItemViewModel_, ProviderItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ProviderItemView object) {
    // The optional listener sees the visibility figures first, and then the base model handles
    // them.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProviderItemView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProviderItemViewModel_ provider(@NotNull ServiceProvider provider) {
    // The annotation is not enforced for Java callers, so null is rejected here with an explicit
    // exception rather than failing later during binding.
    if (provider == null) {
      throw new IllegalArgumentException("provider cannot be null");
    }
    // Bit 0 records that a provider was supplied; addTo reads it to enforce that provider is
    // required.
    this.assignedFlags.set(0);
    onMutation();
    this.provider = provider;
    return this;
  }

  @NotNull
  public ServiceProvider provider() {
    return this.provider;
  }

  @Override
  public ProviderItemViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return this.clickListener;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span. With a grid of totalSpanCount 3, the row is 3 spans wide and fills
    // the whole line.
    return totalSpanCount;
  }

  private final BitSet assignedFlags = new BitSet(2);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model with only a click callback or an id but no provider fails here with
    // IllegalStateException.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setProvider");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProviderItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    ProviderItemViewModel_ that = (ProviderItemViewModel_) o;
    // Listeners are compared only by presence: two different non-null listeners count as equal
    // here.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (provider != null ? !provider.equals(that.provider) : that.provider != null) {
      return false;
    }
    // Two different non-null callbacks count as equal, so a new lambda on its own does not make
    // the models differ.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The provider is the only field whose value feeds the hash; the others add only 1 or 0, which
    // keeps the hash consistent with equals.
    result = 31 * result + (provider != null ? provider.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the provider appears in the text; the callback and listeners are left out.
    return "ProviderItemViewModel_{" +
        "provider_ServiceProvider=" + provider +
        "}" + super.toString();
  }

  @Override
  public void unbind(ProviderItemView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view's click callback is cleared, so after unbinding the view no longer calls back into
    // this model.
    object.setClickListener(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This model never uses a layout resource, because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ProviderItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProviderItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProviderItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProviderItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProviderItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys)
      {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProviderItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProviderItemViewModel_ layout(@LayoutRes int arg0) {
    // Setting a layout is refused for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProviderItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProviderItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProviderItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProviderItemViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ProviderItemViewModel_ reset() {
    // Clearing assignedFlags as well means a reset model fails addTo until provider is set again.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedFlags.clear();
    this.provider = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(ProviderItemView object) {
    super.bind(object);
    // The callback is applied before the provider on a full bind.
    object.setClickListener(clickListener);
    object.setProvider(provider);
  }

  @Override
  public void bind(ProviderItemView object, EpoxyModel previousModel) {
    // With no previous model of this type to compare against, every value is bound.
    if (!(previousModel instanceof ProviderItemViewModel_)) {
      bind(object);
      return;
    }
    ProviderItemViewModel_ that = (ProviderItemViewModel_) previousModel;
    super.bind(object);
    // The callback is pushed only when it switches between null and non-null, which matches how
    // equals compares it.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // The provider is compared with equals. For example, an equal provider skips setProvider,
    // while a changed one is pushed to the view.
    if (provider != null ? !provider.equals(that.provider) : that.provider != null) {
      object.setProvider(provider);
    }
  }
}
