/*
 * Describes one CountrySelectionView row for an Epoxy list. It holds a required view state, an
 * optional click callback and optional bind, unbind and visibility listeners. The view is built in
 * code at full width and wrap-content height, and bind pushes the state and click callback into
 * it. Every setter calls onMutation, so changes made after the model is added to a controller are
 * caught. equals and hashCode compare the state by value but each listener only by whether it is
 * present, and that comparison decides which properties are pushed again when a view is rebound.
 */
package com.zalsavel.feature.worldwidetransfer.presentation.uicomponent;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CountrySelectionViewModel_ extends EpoxyModel<CountrySelectionView> implements GeneratedModel<CountrySelectionView>, CountrySelectionViewModelBuilder {
  /**
   * Bit 0 records whether state(...) has been called; reset clears it, so the state must be set
   * again before the next addTo.
   */
  private final BitSet setFlags = new BitSet(2);

  /**
   * Each listener below is optional and is compared only by null-ness in equals and hashCode.
   */
  private OnModelBoundListener<CountrySelectionViewModel_, CountrySelectionView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CountrySelectionViewModel_, CountrySelectionView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CountrySelectionViewModel_, CountrySelectionView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CountrySelectionViewModel_, CountrySelectionView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null until state(...) is called; addTo refuses a model whose state was never set.
   */
  @NotNull
  private CountrySelectionView.CountrySelectionViewState viewState;

  @Nullable
  private Function0<Unit> clickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public CountrySelectionView buildView(ViewGroup parent) {
    CountrySelectionView v = new CountrySelectionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CountrySelectionView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CountrySelectionView view, final int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CountrySelectionView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClickListener((Function0<Unit>) null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CountrySelectionView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CountrySelectionView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CountrySelectionViewModel_ onBind(
      OnModelBoundListener<CountrySelectionViewModel_, CountrySelectionView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CountrySelectionViewModel_ onUnbind(
      OnModelUnboundListener<CountrySelectionViewModel_, CountrySelectionView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CountrySelectionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountrySelectionViewModel_, CountrySelectionView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CountrySelectionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CountrySelectionViewModel_, CountrySelectionView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CountrySelectionViewModel_ state(
      @NotNull CountrySelectionView.CountrySelectionViewState viewState) {
    if (viewState == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Marks the required state as provided, which addTo checks.
    setFlags.set(0);
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @NotNull
  public CountrySelectionView.CountrySelectionViewState state() {
    return viewState;
  }

  @Override
  public CountrySelectionViewModel_ onClickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> onClickListener() {
    return clickListener;
  }

  @Override
  public CountrySelectionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CountrySelectionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CountrySelectionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CountrySelectionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CountrySelectionViewModel_ id(Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public CountrySelectionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CountrySelectionViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CountrySelectionViewModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CountrySelectionViewModel_ id(CharSequence id1, CharSequence... idN) {
    super.id(id1, idN);
    return this;
  }

  @Override
  public CountrySelectionViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CountrySelectionViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CountrySelectionViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    viewState = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(CountrySelectionView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CountrySelectionViewModel_)) {
      bind(object);
      return;
    }
    CountrySelectionViewModel_ that = (CountrySelectionViewModel_) previousModel;
    super.bind(object);
    // The click callback is pushed again only when its presence changes. Example: an old callback
    // A and a new callback B are both non-null, so setOnClickListener is skipped and the view
    // keeps A.
    if ((onClickListener() == null) != (that.onClickListener() == null)) {
      object.setOnClickListener(clickListener);
    }
    // The state is compared with equals and set only when it differs, including a change between
    // null and non-null.
    if ((state() == null) ? that.state() != null : !state().equals(that.state())) {
      object.setState(viewState);
    }
  }

  @Override
  public void bind(CountrySelectionView object) {
    super.bind(object);
    object.setOnClickListener(clickListener);
    object.setState(viewState);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CountrySelectionViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CountrySelectionViewModel_ that = (CountrySelectionViewModel_) o;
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
    if ((state() == null) ? that.state() != null : !state().equals(that.state())) {
      return false;
    }
    if ((onClickListener() == null) != (that.onClickListener() == null)) {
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
    result = 31 * result + (state() != null ? state().hashCode() : 0);
    result = 31 * result + (onClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CountrySelectionViewModel_{"
        + "state_CountrySelectionViewState=" + state()
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
