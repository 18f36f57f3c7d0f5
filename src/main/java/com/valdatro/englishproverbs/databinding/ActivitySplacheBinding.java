/*
 * Wraps the activity_splache layout; the binding holds only its RelativeLayout root and looks up
 * no child views, so bind just checks the root for null and casts it.
 */
package com.valdatro.englishproverbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdatro.englishproverbs.R;

public final class ActivitySplacheBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivitySplacheBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplacheBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored and fail
    // only later, at use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySplacheBinding((RelativeLayout) rootView);
  }
}
