/*
 * Holds the values for one intro slide and pushes them onto a code-built IntroSlideView as a
 * full-width list item. Callers chain the setters, which record each value after calling
 * onMutation, then add the model to a controller. addTo checks that sizesAndDescription was set.
 * On bind, the values are copied onto the view; when the previous model is of this type, only
 * changed values are copied. The equals and hashCode methods count listeners only by whether they
 * are null, so swapping one non-null listener for another leaves the model equal to before.
 */
package com.zalsavel.feature.intro.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IntroSlideViewModel_ extends EpoxyModel<IntroSlideView>
    implements GeneratedModel<IntroSlideView>, IntroSlideViewModelBuilder {
  private OnModelBoundListener<IntroSlideViewModel_, IntroSlideView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<IntroSlideViewModel_, IntroSlideView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<IntroSlideViewModel_, IntroSlideView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<IntroSlideViewModel_, IntroSlideView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 2 records that sizesAndDescription has been set. addTo reads it, and reset clears it.
   */
  private final BitSet assignedBits_ = new BitSet(4);

  @DrawableRes
  private int image_Int = 0;

  @StringRes
  private int title_Int = 0;

  /**
   * It stays null until its setter runs, despite the annotation, and reset sets it back to null.
   */
  @NotNull
  private Triple<Integer, Integer, Integer> sizesAndDescription_Triple;

  @Nullable
  private Function1<? super String, Unit> onTextLinkClickListener_Function1 = null;

  /**
   * Returns the full span count, so the slide fills a whole row. With 3 spans, it returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedBits_.get(2)) {
      throw new IllegalStateException("A value is required for setSizesAndDescription");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IntroSlideViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IntroSlideViewModel_ that = (IntroSlideViewModel_) o;
    // Listeners are compared only by presence, so two models holding different non-null bound
    // listeners still compare equal here.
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
    if (image_Int != that.image_Int) {
      return false;
    }
    if (title_Int != that.title_Int) {
      return false;
    }
    // The Triple is compared by its own equals, so a separately built Triple with the same three
    // values counts as unchanged.
    if (sizesAndDescription_Triple != null ? !sizesAndDescription_Triple.equals(that.sizesAndDescription_Triple) : that.sizesAndDescription_Triple != null) {
      return false;
    }
    if ((onTextLinkClickListener_Function1 == null) != (that.onTextLinkClickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final IntroSlideView object,
      final int position) {
    // Fails if a setter ran between adding the model and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final IntroSlideView object, int position) {
    // The bound listener runs before the check, so a change the listener itself makes to the model
    // is caught by the validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final IntroSlideView view) {
    // The visibility-state listener runs first, then the base handling.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final IntroSlideView view) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null)
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public IntroSlideView buildView(ViewGroup parent) {
    // Builds the view in code rather than inflating a layout, sized to fill its parent in both
    // directions.
    IntroSlideView view = new IntroSlideView(parent.getContext());
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    view.setLayoutParams(params);
    return view;
  }

  @Override
  public void bind(IntroSlideView object) {
    // Order of application is sizes, title, text link listener, then image.
    super.bind(object);
    object.setSizesAndDescription(sizesAndDescription_Triple);
    object.setTitle(title_Int);
    object.setOnTextLinkClickListener(onTextLinkClickListener_Function1);
    object.setImage(image_Int);
  }

  @Override
  public void bind(IntroSlideView object, EpoxyModel previousModel) {
    // Any other previous model type gets a full bind.
    if (!(previousModel instanceof IntroSlideViewModel_)) {
      bind(object);
      return;
    }
    IntroSlideViewModel_ that = (IntroSlideViewModel_) previousModel;
    super.bind(object);
    // Only changed values reach the view. If only the image id differs from the previous model,
    // only setImage runs.
    if (sizesAndDescription_Triple != null ? !sizesAndDescription_Triple.equals(that.sizesAndDescription_Triple) : that.sizesAndDescription_Triple != null) {
      object.setSizesAndDescription(sizesAndDescription_Triple);
    }
    if (title_Int != that.title_Int) {
      object.setTitle(title_Int);
    }
    // The listener is pushed only when it changes between null and non-null. When both are
    // non-null, the view keeps the listener from the earlier bind.
    if ((onTextLinkClickListener_Function1 == null) != (that.onTextLinkClickListener_Function1 == null)) {
      object.setOnTextLinkClickListener(onTextLinkClickListener_Function1);
    }
    if (image_Int != that.image_Int) {
      object.setImage(image_Int);
    }
  }

  @Override
  public void unbind(IntroSlideView object) {
    super.unbind(object);
    // The unbound listener runs first, then the view's text link listener is cleared so the
    // detached view holds no reference to it.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnTextLinkClickListener(null);
  }

  @Override
  public IntroSlideViewModel_ id(long id) {
    // Each id overload hands the value to the base model and returns this, keeping the chain typed
    // to this class.
    super.id(id);
    return this;
  }

  @Override
  public IntroSlideViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IntroSlideViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public IntroSlideViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IntroSlideViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public IntroSlideViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public IntroSlideViewModel_ image(@DrawableRes int image) {
    // onMutation runs before each assignment so the base model can check the change.
    onMutation();
    this.image_Int = image;
    return this;
  }

  @DrawableRes
  public int image() {
    return image_Int;
  }

  @Override
  public IntroSlideViewModel_ title(@StringRes int title) {
    onMutation();
    this.title_Int = title;
    return this;
  }

  @StringRes
  public int title() {
    return title_Int;
  }

  @Override
  public IntroSlideViewModel_ sizesAndDescription(@NotNull Triple<Integer, Integer, Integer> sizesAndDescription) {
    // Null is rejected with IllegalArgumentException before any state changes.
    if (sizesAndDescription == null) {
      throw new IllegalArgumentException("sizesAndDescription cannot be null");
    }
    // The bit is set before onMutation runs, so it is already set even if onMutation throws.
    assignedBits_.set(2);
    onMutation();
    this.sizesAndDescription_Triple = sizesAndDescription;
    return this;
  }

  @NotNull
  public Triple<Integer, Integer, Integer>  sizesAndDescription() {
    return sizesAndDescription_Triple;
  }

  @Override
  public IntroSlideViewModel_ onTextLinkClickListener(@Nullable Function1<? super String, Unit> onTextLinkClickListener) {
    // A null listener is accepted and, on bind, is passed to the view unchanged.
    onMutation();
    this.onTextLinkClickListener_Function1 = onTextLinkClickListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit>  onTextLinkClickListener() {
    return onTextLinkClickListener_Function1;
  }

  @Override
  public IntroSlideViewModel_ onBind(
      OnModelBoundListener<IntroSlideViewModel_, IntroSlideView> listener) {
    // The listener is stored and called from handlePostBind after each bind.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public IntroSlideViewModel_ onUnbind(
      OnModelUnboundListener<IntroSlideViewModel_, IntroSlideView> listener) {
    // Called from unbind, just before the view's text link listener is cleared.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public IntroSlideViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IntroSlideViewModel_, IntroSlideView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public IntroSlideViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<IntroSlideViewModel_, IntroSlideView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns this after passing to the base model, so the chain keeps its type.
   */
  @Override
  public IntroSlideViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view always comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public IntroSlideViewModel_ layout(@LayoutRes int arg0) {
    // Setting a layout id always throws, since the view is always built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public IntroSlideViewModel_ reset() {
    // Every field returns to its starting value, including the null Triple. A reused model must
    // have sizesAndDescription set again before addTo will accept it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedBits_.clear();
    image_Int = 0;
    title_Int = 0;
    sizesAndDescription_Triple = null;
    onTextLinkClickListener_Function1 = null;

    super.reset();
    return this;
  }

  @Override
  public IntroSlideViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public IntroSlideViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public IntroSlideViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 in place of a layout id, since this model has none.
    return 0;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when present and 0 when absent, and each other field
    // adds its own value. That keeps equal models at equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + image_Int;
    result = 31 * result + title_Int;
    result = 31 * result + (sizesAndDescription_Triple != null ? sizesAndDescription_Triple.hashCode() : 0);
    result = 31 * result + (onTextLinkClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; only the image id, title id and Triple are shown,
    // followed by the base model's text.
    return "IntroSlideViewModel_{" +
        "image_Int=" + image_Int +
        ", title_Int=" + title_Int +
        ", sizesAndDescription_Triple=" + sizesAndDescription_Triple +
        "}" 
         + super.toString();
  }
}
