/*
 * Binds an EmphasizedTitle and a SwitchMaterial found by ID under a given root. Unlike the other
 * bindings here, inflate always inflates the layout into the caller's parent and then binds that
 * parent, so the parent becomes the binding's root. A missing view ends in a NullPointerException
 * naming the first absent ID.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.decoration.EmphasizedTitle;

public final class ViewUkLabledSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmphasizedTitle emphasizedTitle;

  @NonNull
  public final SwitchMaterial switcher;

  private ViewUkLabledSwitchBinding(@NonNull View rootView,
      @NonNull EmphasizedTitle emphasizedTitle, @NonNull SwitchMaterial switcher) {
    this.rootView = rootView;
    this.emphasizedTitle = emphasizedTitle;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUkLabledSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of somewhere inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The children are therefore
    // searched for under parent, not under a returned root.
    inflater.inflate(R.layout.view_uk_labled_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUkLabledSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // On a miss, id still holds the ID of the failed lookup. emphasized_title is checked first,
    // then switcher.
    missingId: {
      id = R.id.emphasized_title;
      EmphasizedTitle emphasizedTitle = ViewBindings.findChildViewById(rootView, id);
      if (emphasizedTitle == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitchMaterial switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      return new ViewUkLabledSwitchBinding(rootView, emphasizedTitle, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
