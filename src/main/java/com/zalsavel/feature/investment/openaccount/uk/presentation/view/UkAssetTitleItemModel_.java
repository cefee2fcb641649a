/*
 * Describes one title row in an Epoxy list. It holds a required UkAssetTitleItemViewState, an
 * optional click callback and four optional lifecycle listeners, builds the UkAssetTitleItem view
 * in code, and copies the values onto that view when bound. Every setter calls onMutation, so a
 * model changed after being added is caught, and addTo refuses a model whose state was never set.
 * equals and hashCode compare state by value but compare callbacks only by whether they are null,
 * and the two-argument bind uses the same test to push only the values that differ from the
 * previous model.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.view;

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

public class UkAssetTitleItemModel_ extends EpoxyModel<UkAssetTitleItem>
    implements GeneratedModel<UkAssetTitleItem>, UkAssetTitleItemModelBuilder {
  private OnModelBoundListener<UkAssetTitleItemModel_, UkAssetTitleItem> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UkAssetTitleItemModel_, UkAssetTitleItem> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UkAssetTitleItemModel_, UkAssetTitleItem> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UkAssetTitleItemModel_, UkAssetTitleItem> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether state has been set; addTo checks it and reset clears it.
   */
  private final BitSet setFlags = new BitSet(2);

  @NotNull
  private UkAssetTitleItemViewState state;

  @Nullable
  private Function0<Unit> clickListener;

  /**
   * Registers with the controller first and then fails if state was never set, so the
   * missing-value error is raised at the moment the model is added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * Listeners and clickListener count as equal whenever both or neither are null, so two models
   * that differ only in which lambda they hold compare equal; only state is compared with its own
   * equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UkAssetTitleItemModel_)) return false;
    if (!super.equals(o)) return false;
    UkAssetTitleItemModel_ that = (UkAssetTitleItemModel_) o;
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
    if (this.state != null ? !this.state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals: each callback adds 1 or 0. For example, a model with only an onBind listener
   * and no state hashes as super.hashCode() times 31 to the sixth power, plus 31 to the fifth
   * power from that one flag.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UkAssetTitleItemModel_{" +
        "state_UkAssetTitleItemViewState=" + state +
        "}" + super.toString();
  }

  /**
   * Creates the view from the parent's context and makes it span the parent's width while wrapping
   * the height of its content.
   */
  @Override
  public UkAssetTitleItem buildView(ViewGroup parent) {
    UkAssetTitleItem v = new UkAssetTitleItem(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The callback is nullable, and a null callback is passed to the view as null on bind.
   */
  @Override
  public UkAssetTitleItemModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Runs the onBind listener after the view has been bound, then checks that the listener did not
   * alter the model.
   */
  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void handlePostBind(UkAssetTitleItem object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks before binding that no setter has changed the model since it was added to the
   * controller.
   */
  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void handlePreBind(EpoxyViewHolder holder, UkAssetTitleItem object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UkAssetTitleItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * A layout cannot be chosen because buildView always constructs the view in code.
   */
  @Override
  public UkAssetTitleItemModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public UkAssetTitleItemModel_ onBind(
      OnModelBoundListener<UkAssetTitleItemModel_, UkAssetTitleItem> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UkAssetTitleItemModel_ onUnbind(
      OnModelUnboundListener<UkAssetTitleItemModel_, UkAssetTitleItem> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears every field and the state flag, so a reset model must receive state again before addTo
   * accepts it.
   */
  @Override
  public UkAssetTitleItemModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    this.state = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Null is rejected with IllegalArgumentException before the flag is set, so a rejected call
   * leaves the model still counting as missing state.
   */
  @Override
  public UkAssetTitleItemModel_ state(@NotNull UkAssetTitleItemViewState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    this.setFlags.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  /**
   * After the onUnbind listener runs, the view's click callback is cleared, so a recycled view no
   * longer calls this model's lambda.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void unbind(UkAssetTitleItem object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  /**
   * A full bind pushes the click callback and then the state onto the view, whatever their
   * previous values were.
   */
  @Override
  public void bind(UkAssetTitleItem object) {
    super.bind(object);
    object.setClickListener(clickListener);
    object.setState(state);
  }

  /**
   * The model's own listener is told first, and then the superclass handler runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UkAssetTitleItem object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UkAssetTitleItem object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UkAssetTitleItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UkAssetTitleItemModel_ spanSizeOverride(@androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public UkAssetTitleItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Partial bind used when the view last showed another model. If that model is of a different
   * type, everything is pushed; otherwise only the changed values are. For example, with equal
   * states and both callbacks non-null, neither setter is called, so the view keeps the earlier
   * lambda.
   */
  @Override
  public void bind(UkAssetTitleItem object, EpoxyModel previousModel) {
    if (!(previousModel instanceof UkAssetTitleItemModel_)) {
      bind(object);
      return;
    }
    UkAssetTitleItemModel_ that = (UkAssetTitleItemModel_) previousModel;
    super.bind(object);
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (this.state != null ? !this.state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  public UkAssetTitleItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UkAssetTitleItemModel_, UkAssetTitleItem> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UkAssetTitleItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UkAssetTitleItemModel_, UkAssetTitleItem> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Declared non-null, but this returns null until state is set, and again after reset.
   */
  @NotNull
  public UkAssetTitleItemViewState state() {
    return state;
  }

  @Override
  public UkAssetTitleItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UkAssetTitleItemModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UkAssetTitleItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UkAssetTitleItemModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UkAssetTitleItemModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public UkAssetTitleItemModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * Always takes the full row: in a grid of 3 spans the item gets all 3, whatever its position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns 0 instead of a layout id because this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
