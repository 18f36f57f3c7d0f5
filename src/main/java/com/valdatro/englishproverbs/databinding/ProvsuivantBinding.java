/*
 * Wraps the provsuivant layout, holding its LinearLayout root, the Button btnsuivants and the
 * TextView txtTitlerep in final fields. The inflate overloads inflate the layout and hand the root
 * to bind, the only builder of instances, which throws a NullPointerException naming the first of
 * the two ids not found.
 */
package com.valdatro.englishproverbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdatro.englishproverbs.R;

public final class ProvsuivantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnsuivants;

  @NonNull
  public final TextView txtTitlerep;

  private ProvsuivantBinding(@NonNull LinearLayout rootView, @NonNull Button btnsuivants,
      @NonNull TextView txtTitlerep) {
    this.rootView = rootView;
    this.btnsuivants = btnsuivants;
    this.txtTitlerep = txtTitlerep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvsuivantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvsuivantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.provsuivant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvsuivantBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // If btnsuivants is absent, id stays R.id.btnsuivants and txt_titlerep is never searched.
    missingId: {
      id = R.id.btnsuivants;
      Button btnsuivants = (Button) rootView.findViewById(id);
      if (btnsuivants == null) {
        break missingId;
      }

      id = R.id.txt_titlerep;
      TextView txtTitlerep = (TextView) rootView.findViewById(id);
      if (txtTitlerep == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else this cast throws ClassCastException.
      return new ProvsuivantBinding((LinearLayout) rootView, btnsuivants, txtTitlerep);
    }
    // The message uses the full resource name of that id, and getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
