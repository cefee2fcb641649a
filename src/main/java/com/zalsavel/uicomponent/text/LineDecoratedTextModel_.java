/*
 * Epoxy model that builds a LineDecoratedText in code and drives it from two values, a required
 * view state and an optional padding. Each setter calls onMutation before it stores its value, and
 * returns the model for chaining. addTo refuses a model whose state was never set. bind pushes
 * padding and then state onto the view, while the two-argument bind compares against the previous
 * model and pushes only what changed. equals and hashCode compare the listeners only by presence,
 * plus the two data values, which is what the diffing relies on.
 */
package com.zalsavel.uicomponent.text;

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
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LineDecoratedTextModel_ extends EpoxyModel<LineDecoratedText> implements GeneratedModel<LineDecoratedText>, LineDecoratedTextModelBuilder {
  private OnModelBoundListener<LineDecoratedTextModel_, LineDecoratedText> boundListener;
  private OnModelUnboundListener<LineDecoratedTextModel_, LineDecoratedText> unboundListener;
  private OnModelVisibilityStateChangedListener<LineDecoratedTextModel_, LineDecoratedText> visibilityStateListener;
  private OnModelVisibilityChangedListener<LineDecoratedTextModel_, LineDecoratedText> visibilityListener;
  /**
   * Bit 0 records that state(...) was called; state sets it, reset clears it, addTo checks it.
   */
  private final BitSet requiredSet = new BitSet(2);
  /**
   * Despite the annotation this is null until state(...) runs and again after reset(), so equals,
   * hashCode and the diffing bind all null-check it.
   */
  @NotNull
  private LineDecoratedTextViewState viewState;
  @Nullable
  private ViewSpaces padding = null;

  public LineDecoratedTextModel_() {
  }

  /**
   * The state check runs after super.addTo and the debug validation, so a missing state fails only
   * once the model has been handed to the controller.
   */
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    this.addWithDebugValidation(controller);
    if(!this.requiredSet.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  public boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(!(o instanceof LineDecoratedTextModel_)) {
      return false;
    } else if(!super.equals(o)) {
      return false;
    } else {
      LineDecoratedTextModel_ that = (LineDecoratedTextModel_)o;
      // Listeners count only as set or unset, so replacing one lambda with another leaves two
      // models equal and causes no rebind.
      if(this.boundListener == null != (that.boundListener == null)) {
        return false;
      } else if(this.unboundListener == null != (that.unboundListener == null)) {
        return false;
      } else if(this.visibilityStateListener == null != (that.visibilityStateListener == null)) {
        return false;
      } else if(this.visibilityListener == null != (that.visibilityListener == null)) {
        return false;
      } else {
        LineDecoratedTextViewState currentState = this.viewState;
        if(this.viewState != null) {
          if(!currentState.equals(that.viewState)) {
            return false;
          }
        } else if(that.viewState != null) {
          return false;
        }
        ViewSpaces currentPadding = this.padding;
        if(this.padding != null) {
          if(!currentPadding.equals(that.padding)) {
            return false;
          }
        } else if(that.padding != null) {
          return false;
        }
        return true;
      }
    }
  }

  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0, matching the presence-only test in equals so that equal models hash
    // alike.
    result = 31 * result + (this.boundListener != null?1:0);
    result = 31 * result + (this.unboundListener != null?1:0);
    result = 31 * result + (this.visibilityStateListener != null?1:0);
    result = 31 * result + (this.visibilityListener != null?1:0);
    LineDecoratedTextViewState currentState = this.viewState;
    result = 31 * result + (this.viewState != null?currentState.hashCode():0);
    ViewSpaces currentPadding = this.padding;
    result = 31 * result + (this.padding != null?currentPadding.hashCode():0);
    return result;
  }

  public String toString() {
    return "LineDecoratedTextModel_{state_LineDecoratedTextViewState=" + this.viewState + ", padding_ViewSpaces=" + this.padding + "}" + super.toString();
  }

  public LineDecoratedText buildView(ViewGroup parent) {
    LineDecoratedText v = new LineDecoratedText(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width, height sized to the text.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  public void handlePostBind(final LineDecoratedText object, int position) {
    if(this.boundListener != null) {
      this.boundListener.onModelBound(this, object, position);
    }

    // Runs after the bound listener so that a setter called from inside the listener is reported
    // with this message.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder holder, LineDecoratedText object, int position) {
    // Catches setter calls made after addTo but before the view was bound.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the item fill a full row in a grid layout.
    return totalSpanCount;
  }

  public LineDecoratedTextModel_ hide() {
    super.hide();
    return this;
  }

  public LineDecoratedTextModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public LineDecoratedTextModel_ onBind(OnModelBoundListener<LineDecoratedTextModel_, LineDecoratedText> listener) {
    // Each setter calls onMutation before writing, so Epoxy can detect changes to a model already
    // added to a controller.
    this.onMutation();
    this.boundListener = listener;
    return this;
  }

  public LineDecoratedTextModel_ onUnbind(OnModelUnboundListener<LineDecoratedTextModel_, LineDecoratedText> listener) {
    this.onMutation();
    this.unboundListener = listener;
    return this;
  }

  public LineDecoratedTextModel_ padding(@Nullable ViewSpaces padding) {
    this.onMutation();
    this.padding = padding;
    return this;
  }

  /**
   * After reset the required bit is clear again, so state(...) must be called once more before
   * addTo succeeds.
   */
  public LineDecoratedTextModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.requiredSet.clear();
    this.viewState = null;
    this.padding = null;
    super.reset();
    return this;
  }

  public LineDecoratedTextModel_ state(@NotNull LineDecoratedTextViewState viewState) {
    // The annotation is not enforced at runtime, so null is rejected here before the required bit
    // is set.
    if(viewState == null) {
      throw new IllegalArgumentException("state cannot be null");
    } else {
      this.requiredSet.set(0);
      this.onMutation();
      this.viewState = viewState;
      return this;
    }
  }

  public void unbind(LineDecoratedText object) {
    super.unbind(object);
    if(this.unboundListener != null) {
      this.unboundListener.onModelUnbound(this, object);
    }

  }

  public void bind(final LineDecoratedText object) {
    // Padding is applied before state, in the same order the diffing bind uses.
    super.bind(object);
    object.setPadding(this.padding);
    object.setState(this.viewState);
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LineDecoratedText object) {
    if(this.visibilityListener != null) {
      // The user listener sees the change before Epoxy's own handling in super.
      this.visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public void onVisibilityStateChanged(int visibilityState, LineDecoratedText object) {
    if(this.visibilityStateListener != null) {
      this.visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  public LineDecoratedTextModel_ show() {
    super.show();
    return this;
  }

  public LineDecoratedTextModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public ViewSpaces padding() {
    return this.padding;
  }

  public LineDecoratedTextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public void bind(final LineDecoratedText object, EpoxyModel previousModel) {
    // With no comparable previous model, the full bind is the only safe path.
    if(!(previousModel instanceof LineDecoratedTextModel_)) {
      this.bind(object);
    } else {
      LineDecoratedTextModel_ that = (LineDecoratedTextModel_)previousModel;
      super.bind(object);
      // Pushes only values that differ: if padding is unchanged and the state has changed, only
      // setState is called.
      if(this.padding != null) {
        if(!this.padding.equals((that).padding)) {
          object.setPadding(this.padding);
        }
      } else if(that.padding != null) {
        // A padding that went from set to null is still pushed as null, so the view drops the old
        // spacing.
        object.setPadding(this.padding);
      }

      if(this.viewState != null) {
        if(!this.viewState.equals((that).viewState)) {
          object.setState(this.viewState);
        }
      } else if((that).viewState != null) {
        // Mirrors the padding branch for a state that became null, such as a model that was reset.
        object.setState(this.viewState);
      }

    }
  }

  public LineDecoratedTextModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LineDecoratedTextModel_, LineDecoratedText> listener) {
    this.onMutation();
    this.visibilityListener = listener;
    return this;
  }

  public LineDecoratedTextModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LineDecoratedTextModel_, LineDecoratedText> listener) {
    this.onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @NotNull
  public LineDecoratedTextViewState state() {
    return this.viewState;
  }

  public LineDecoratedTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  public LineDecoratedTextModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public LineDecoratedTextModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  public LineDecoratedTextModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public LineDecoratedTextModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  public LineDecoratedTextModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  protected int getViewType() {
    // Single view type for every instance, since no layout resource tells models apart.
    return 0;
  }
}
