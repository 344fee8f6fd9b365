/*
 * Binds the bs_chat_message_grammar_check layout: the root and eleven child views are found once
 * and kept in final fields. inflate builds the tree and passes its root to bind. bind looks each
 * child up by id in the same order as the constructor's parameters, and the constructor runs only
 * when every one is present. The grammar_error_layout child is not stored as a plain view but
 * wrapped in a GrammarErrorDetailBinding, so its inner views are reached through that nested
 * object.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class BsChatMessageGrammarCheckBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so binding a tree whose
   * root is another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ImageButton btnCheck;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final View centerSign;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final TextView grammarCheckerTitle;

  /**
   * Holds a binding object rather than a View. bind builds it from the view found under
   * grammar_error_layout.
   */
  @NonNull
  public final GrammarErrorDetailBinding grammarErrorLayout;

  @NonNull
  public final TextView lookingGood;

  @NonNull
  public final LinearLayout noError;

  @NonNull
  public final TextView spanText;

  private BsChatMessageGrammarCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton btnApply,
      @NonNull ImageButton btnCheck, @NonNull ImageButton btnClose, @NonNull View centerSign,
      @NonNull EditText edtText, @NonNull TextView grammarCheckerTitle,
      @NonNull GrammarErrorDetailBinding grammarErrorLayout, @NonNull TextView lookingGood,
      @NonNull LinearLayout noError, @NonNull TextView spanText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnApply = btnApply;
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.centerSign = centerSign;
    this.edtText = edtText;
    this.grammarCheckerTitle = grammarCheckerTitle;
    this.grammarErrorLayout = grammarErrorLayout;
    this.lookingGood = lookingGood;
    this.noError = noError;
    this.spanText = spanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsChatMessageGrammarCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so no parent layout
    // params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsChatMessageGrammarCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added with
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_chat_message_grammar_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsChatMessageGrammarCheckBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      MaterialButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_check;
      // findViewById is generic, so its result is cast to the local's declared type. A view with
      // id btn_check that is not an ImageButton throws ClassCastException here rather than
      // breaking out.
      ImageButton btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      // This is the only id in the chain written in camel case, so the layout must declare exactly
      // btnClose for the lookup to succeed.
      id = R.id.btnClose;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.center_sign;
      View centerSign = rootView.findViewById(id);
      if (centerSign == null) {
        break missingId;
      }

      id = R.id.edt_text;
      EditText edtText = rootView.findViewById(id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.grammar_checker_title;
      TextView grammarCheckerTitle = rootView.findViewById(id);
      if (grammarCheckerTitle == null) {
        break missingId;
      }

      id = R.id.grammar_error_layout;
      View grammarErrorLayout = rootView.findViewById(id);
      if (grammarErrorLayout == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a found view. The
      // lookups after this one still run and can still break out, and in that case this nested
      // binding is discarded.
      GrammarErrorDetailBinding binding_grammarErrorLayout = GrammarErrorDetailBinding.bind(grammarErrorLayout);

      id = R.id.looking_good;
      TextView lookingGood = rootView.findViewById(id);
      if (lookingGood == null) {
        break missingId;
      }

      id = R.id.no_error;
      LinearLayout noError = rootView.findViewById(id);
      if (noError == null) {
        break missingId;
      }

      id = R.id.span_text;
      TextView spanText = rootView.findViewById(id);
      if (spanText == null) {
        break missingId;
      }

      // Every local is non-null here, because each lookup above either succeeded or left the
      // block.
      return new BsChatMessageGrammarCheckBinding((ConstraintLayout) rootView, animationView,
          btnApply, btnCheck, btnClose, centerSign, edtText, grammarCheckerTitle,
          binding_grammarErrorLayout, lookingGood, noError, spanText);
    }
    // id holds the first id that came back null, in lookup order. For example, if edt_text and
    // span_text are both absent, only edt_text appears in the message, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
