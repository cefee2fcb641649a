/*
 * Epoxy model that describes one StartSnapCarousel row: chained setters record the carousel's
 * attributes, bind pushes them onto the view, and the two-argument bind pushes only what differs
 * from the previously bound model. A bit set tracks which member of each mutually exclusive
 * attribute group was chosen last: bits 2 and 3 pick view count versus prefetch count, bits 4, 5
 * and 6 pick padding resource, dp or Padding object, and bit 7 marks the required models list.
 * Every setter calls onMutation, and handlePreBind and handlePostBind then check that the model
 * did not change after being added to the controller. addTo throws unless models was set.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.List;

public class StartSnapCarouselModel_ extends EpoxyModel<StartSnapCarousel> implements GeneratedModel<StartSnapCarousel>, StartSnapCarouselModelBuilder {
  /**
   * Bind reads these bits to choose which setter of each exclusive group to call on the view; a
   * cleared bit means that attribute was never chosen, or was displaced by another member of its
   * group.
   */
  private final BitSet setAttributeBits = new BitSet(8);
  private OnModelBoundListener<StartSnapCarouselModel_, StartSnapCarousel> onBoundListener;
  private OnModelUnboundListener<StartSnapCarouselModel_, StartSnapCarousel> onUnboundListener;
  private OnModelVisibilityStateChangedListener<StartSnapCarouselModel_, StartSnapCarousel> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<StartSnapCarouselModel_, StartSnapCarousel> onVisibilityChangedListener;
  /**
   * Holds either plain text or a string or plurals resource with format arguments; it is turned
   * into text only at bind time, using the view's context.
   */
  private StringAttributeData contentDescData =  new StringAttributeData((CharSequence) null );
  private boolean fixedSize = false;
  private float numViewsToShowOnScreen = 0F;
  private int initialPrefetchItemCount = 0;
  @DimenRes
  private int paddingRes = 0;
  @Dimension(unit = Dimension.DP)
  private int paddingDp = -1;
  @Nullable
  private Carousel.Padding padding = null;
  @NonNull
  private List<? extends EpoxyModel<?>> modelList;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has been handed to the controller, so a missing list fails
    // here with IllegalStateException rather than later, during bind.
    if (!setAttributeBits.get(7)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StartSnapCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StartSnapCarouselModel_ that = (StartSnapCarouselModel_) o;
    // Listeners count only by whether they are present, so two models that differ only in the
    // listener instance are equal and diffing will not rebind for a fresh lambda.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (contentDescData != null ? !contentDescData.equals(that.contentDescData) : that.contentDescData != null) {
      return false;
    }
    if (fixedSize != that.fixedSize) {
      return false;
    }
    // Float.compare treats -0.0f and +0.0f as different, while hashCode hashes both as 0; unequal
    // models sharing a hash keeps the equals/hashCode contract.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (modelList != null ? !modelList.equals(that.modelList) : that.modelList != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field with the usual 31 multiplier; each listener adds 1 or 0
    // depending only on whether it is set.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (contentDescData != null ? contentDescData.hashCode() : 0);
    result = 31 * result + (fixedSize ? 1 : 0);
    // A value of 0F contributes 0; any other value, such as 2.5F, contributes its raw bit pattern
    // from floatToIntBits.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (modelList != null ? modelList.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StartSnapCarouselModel_{" +
        "contentDesc_StringAttributeData=" + contentDescData +
        ", hasFixedSize_Boolean=" + fixedSize +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
        ", paddingRes_Int=" + paddingRes +
        ", paddingDp_Int=" + paddingDp +
        ", padding_Padding=" + padding +
        ", models_List=" + modelList +
        "}" + super.toString();
  }

  @Override
  public StartSnapCarousel buildView(ViewGroup parent) {
    // The view is built in code, spanning the parent's width and wrapping its content height,
    // because layout resources are rejected below.
    StartSnapCarousel v  = new StartSnapCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final StartSnapCarousel object, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model during the bind is also
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StartSnapCarousel object, final int position) {
    // Catches a mutation made between addTo and the first bind, before any value reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StartSnapCarouselModel_ contentDesc(@StringRes int contentDescRes) {
    onMutation();
    // Each contentDesc overload overwrites the value held by the same StringAttributeData object,
    // so only the last call takes effect.
    contentDescData.setValue(contentDescRes);
    return this;
  }

  @Override
  public StartSnapCarouselModel_ contentDesc(@StringRes int contentDescRes,
      Object... contentDescFormatArgs) {
    onMutation();
    contentDescData.setValue(contentDescRes, contentDescFormatArgs);
    return this;
  }

  @Override
  public StartSnapCarouselModel_ contentDescQuantityRes(@PluralsRes int contentDescRes,
      int quantity, Object... contentDescFormatArgs) {
    onMutation();
    contentDescData.setValue(contentDescRes, quantity, contentDescFormatArgs);
    return this;
  }

  @Override
  public StartSnapCarouselModel_ contentDesc(@Nullable CharSequence contentDesc) {
    onMutation();
    contentDescData.setValue(contentDesc);
    return this;
  }

  @Nullable
  public CharSequence getContentDesc(Context context) {
    // Resolves the stored text or resource with the supplied context; the result is null when the
    // description was never set.
    return contentDescData.toString(context);
  }

  @Override
  public StartSnapCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.fixedSize = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return fixedSize;
  }

  @Override
  public StartSnapCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Setting the view count clears the prefetch choice and resets its value to 0, so equals and
    // hashCode do not see a stale value. For example, initialPrefetchItemCount(4) then
    // numViewsToShowOnScreen(1.5F) leaves the prefetch count at 0 with only bit 2 set, and bind
    // calls setNumViewsToShowOnScreen(1.5F) alone.
    setAttributeBits.set(2);
    setAttributeBits.clear(3);
    initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen;
  }

  @Override
  public StartSnapCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // The reverse of the view-count setter: this choice wins, and the view count goes back to 0F.
    setAttributeBits.set(3);
    setAttributeBits.clear(2);
    numViewsToShowOnScreen = 0F;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount;
  }

  @Override
  public StartSnapCarouselModel_ paddingRes(@DimenRes int paddingRes) {
    // The three padding forms exclude each other; choosing the resource clears bits 5 and 6 and
    // restores paddingDp to -1 and padding to null.
    setAttributeBits.set(4);
    setAttributeBits.clear(5);
    paddingDp = -1;
    setAttributeBits.clear(6);
    padding = null;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  @DimenRes
  public int paddingResInt() {
    return paddingRes;
  }

  @Override
  public StartSnapCarouselModel_ paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
    // Choosing dp padding clears the resource and Padding-object choices and resets their values
    // to 0 and null.
    setAttributeBits.set(5);
    setAttributeBits.clear(4);
    paddingRes = 0;
    setAttributeBits.clear(6);
    padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  @Dimension(unit = Dimension.DP)
  public int paddingDpInt() {
    return paddingDp;
  }

  @Override
  public StartSnapCarouselModel_ padding(@Nullable Carousel.Padding padding) {
    // A null Padding still counts as a choice here: bit 6 is set, and bind will pass null to
    // setPadding.
    setAttributeBits.set(6);
    setAttributeBits.clear(4);
    paddingRes = 0;
    setAttributeBits.clear(5);
    paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  @Nullable
  public Carousel.Padding paddingPadding() {
    return padding;
  }

  @Override
  public StartSnapCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly, before
    // bit 7 is set.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    setAttributeBits.set(7);
    onMutation();
    this.modelList = models;
    return this;
  }

  @NonNull
  public List<? extends EpoxyModel<?>> models() {
    return modelList;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The carousel always takes the full width of a grid row, whatever the span count or position.
    return totalSpanCount;
  }

  @Override
  public StartSnapCarouselModel_ reset() {
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setAttributeBits.clear();
    contentDescData = new StringAttributeData((CharSequence) null);
    fixedSize = false;
    numViewsToShowOnScreen = 0F;
    initialPrefetchItemCount = 0;
    paddingRes = 0;
    paddingDp = -1;
    padding = null;
    modelList = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(StartSnapCarousel object) {
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
    // The unbound listener runs before clear, so it still sees the view with its current contents.
    object.clear();
  }

  @Override
  public void bind(StartSnapCarousel object) {
    super.bind(object);
    // Padding precedence follows the bits in the order 4, 5, 6; with none set, the view still gets
    // setPaddingDp with the default -1.
    if (setAttributeBits.get(4)) {
      object.setPaddingRes(paddingRes);
    } else if (setAttributeBits.get(5)) {
      object.setPaddingDp(paddingDp);
    } else  if (setAttributeBits.get(6)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(fixedSize);
    // With neither bit 2 nor bit 3 set, the default view count of 0F is applied.
    if (setAttributeBits.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (setAttributeBits.get(3)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // The description is resolved again on every full bind, so a resource-based value follows the
    // view's current context.
    object.setContentDesc(contentDescData.toString(object.getContext()));
    object.setModels(modelList);
  }

  @Override
  public void bind(final StartSnapCarousel object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every attribute is
    // applied through a full bind.
    if (!(previousModel instanceof StartSnapCarouselModel_)) {
      bind(object);
      return;
    }
    StartSnapCarouselModel_ that = (StartSnapCarouselModel_) previousModel;
    super.bind(object);
    // For each group, the view setter runs only when the chosen value differs from the previous
    // model's value in that field.
    if (setAttributeBits.get(4)) {
      if (paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (setAttributeBits.get(5)) {
      if (paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (setAttributeBits.get(6)) {
      // If the previous model had not chosen a Padding object, the view's padding came from
      // another form, so it is always reapplied; otherwise it is reapplied only when the objects
      // differ.
      if (that.setAttributeBits.get(6)) {
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else  if (that.setAttributeBits.get(4) || that.setAttributeBits.get(5) || that.setAttributeBits.get(6)) {
      object.setPaddingDp(paddingDp);
    }
    if (fixedSize != that.fixedSize) {
      object.setHasFixedSize(fixedSize);
    }
    if (setAttributeBits.get(2)) {
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (setAttributeBits.get(3)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.setAttributeBits.get(2) || that.setAttributeBits.get(3)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // The comparison is on the stored data, not the resolved text, so two equal resource ids with
    // equal arguments skip the update.
    if (contentDescData != null ? !contentDescData.equals(that.contentDescData) : that.contentDescData != null) {
      object.setContentDesc(contentDescData.toString(object.getContext()));
    }
    // List equality delegates to each child model's equals, so setModels runs only when some child
    // differs or the list length changes.
    if (modelList != null ? !modelList.equals(that.modelList) : that.modelList != null) {
      object.setModels(modelList);
    }
  }

  @Override
  public StartSnapCarouselModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this class, so chained calls keep
    // access to the carousel setters.
    super.id(id);
    return this;
  }

  @Override
  public StartSnapCarouselModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public StartSnapCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StartSnapCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StartSnapCarouselModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StartSnapCarouselModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public StartSnapCarouselModel_ layout(@LayoutRes int layoutRes) {
    // The view always comes from buildView, so choosing a layout resource fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StartSnapCarouselModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StartSnapCarouselModel_ onBind(OnModelBoundListener<StartSnapCarouselModel_, StartSnapCarousel> listener) {
    // The listener setters also call onMutation, so replacing a listener after addTo is reported
    // by the bind-time validation.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public StartSnapCarouselModel_ onUnbind(OnModelUnboundListener<StartSnapCarouselModel_, StartSnapCarousel> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public StartSnapCarouselModel_ onVisibilityChanged(OnModelVisibilityChangedListener<StartSnapCarouselModel_, StartSnapCarousel> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public StartSnapCarouselModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StartSnapCarouselModel_, StartSnapCarousel> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StartSnapCarousel object) {
    // The registered listener is notified before the inherited handling runs.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StartSnapCarousel object) {
    // As with size changes, the listener sees the new visibility state before the inherited
    // handling.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StartSnapCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StartSnapCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StartSnapCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Same rule as layout: there is no layout resource to return, so asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
