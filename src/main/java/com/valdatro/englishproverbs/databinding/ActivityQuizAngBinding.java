/*
 * Wraps the view tree of the activity_quiz_ang layout, holding its RelativeLayout root and
 * thirteen required child views in final fields: a Button, two LinearLayouts, a ProgressBar and
 * nine TextViews. The inflate overloads inflate the layout and delegate to bind, the sole builder
 * of instances, which can also bind a tree inflated elsewhere. bind resolves the ids in a fixed
 * order and throws a NullPointerException naming the first one absent, so no field of a returned
 * binding is null.
 */
package com.valdatro.englishproverbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdatro.englishproverbs.R;

public final class ActivityQuizAngBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final LinearLayout llPrgrssDettails;

  @NonNull
  public final ProgressBar progrssBar;

  @NonNull
  public final TextView tvAideAds;

  @NonNull
  public final TextView tvHomequiz;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvProgresstxt;

  @NonNull
  public final TextView tvQuestionquiz;

  @NonNull
  public final TextView voirnbreASQ;

  /**
   * Private so that instances come only from bind, after all thirteen views have been found.
   */
  private ActivityQuizAngBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llAds, @NonNull LinearLayout llPrgrssDettails,
      @NonNull ProgressBar progrssBar, @NonNull TextView tvAideAds, @NonNull TextView tvHomequiz,
      @NonNull TextView tvOption1, @NonNull TextView tvOption2, @NonNull TextView tvOption3,
      @NonNull TextView tvOption4, @NonNull TextView tvProgresstxt,
      @NonNull TextView tvQuestionquiz, @NonNull TextView voirnbreASQ) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llAds = llAds;
    this.llPrgrssDettails = llPrgrssDettails;
    this.progrssBar = progrssBar;
    this.tvAideAds = tvAideAds;
    this.tvHomequiz = tvHomequiz;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvProgresstxt = tvProgresstxt;
    this.tvQuestionquiz = tvQuestionquiz;
    this.voirnbreASQ = voirnbreASQ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizAngBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params by a container;
    // placing getRoot() in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizAngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params while attaching stays a
    // separate step; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_quiz_ang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizAngBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookup order fixes which id is reported when several are absent: if both btn_submit and
    // voirnbreASQ are missing, id is still R.id.btn_submit at the break and the message names only
    // that one.
    missingId: {
      id = R.id.btn_submit;
      // The cast assumes the view under this id is a Button; a view of another type makes it throw
      // ClassCastException rather than report a missing id.
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_ads;
      LinearLayout llAds = (LinearLayout) rootView.findViewById(id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.ll_prgrss_dettails;
      LinearLayout llPrgrssDettails = (LinearLayout) rootView.findViewById(id);
      if (llPrgrssDettails == null) {
        break missingId;
      }

      id = R.id.progrssBar;
      // The same rule holds for this ProgressBar cast: a view of another type under this id fails
      // with ClassCastException, not with the missing-id message.
      ProgressBar progrssBar = (ProgressBar) rootView.findViewById(id);
      if (progrssBar == null) {
        break missingId;
      }

      id = R.id.tv_aideAds;
      TextView tvAideAds = (TextView) rootView.findViewById(id);
      if (tvAideAds == null) {
        break missingId;
      }

      id = R.id.tv_homequiz;
      TextView tvHomequiz = (TextView) rootView.findViewById(id);
      if (tvHomequiz == null) {
        break missingId;
      }

      id = R.id.tv_option1;
      TextView tvOption1 = (TextView) rootView.findViewById(id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option2;
      TextView tvOption2 = (TextView) rootView.findViewById(id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_option3;
      TextView tvOption3 = (TextView) rootView.findViewById(id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tv_option4;
      TextView tvOption4 = (TextView) rootView.findViewById(id);
      if (tvOption4 == null) {
        break missingId;
      }

      id = R.id.tv_progresstxt;
      TextView tvProgresstxt = (TextView) rootView.findViewById(id);
      if (tvProgresstxt == null) {
        break missingId;
      }

      id = R.id.tv_questionquiz;
      TextView tvQuestionquiz = (TextView) rootView.findViewById(id);
      if (tvQuestionquiz == null) {
        break missingId;
      }

      id = R.id.voirnbreASQ;
      TextView voirnbreASQ = (TextView) rootView.findViewById(id);
      if (voirnbreASQ == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityQuizAngBinding((RelativeLayout) rootView, btnSubmit, llAds,
          llPrgrssDettails, progrssBar, tvAideAds, tvHomequiz, tvOption1, tvOption2, tvOption3,
          tvOption4, tvProgresstxt, tvQuestionquiz, voirnbreASQ);
    }
    // getResourceName gives the full package:type/entry name of the id left by the break, and
    // throws Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
