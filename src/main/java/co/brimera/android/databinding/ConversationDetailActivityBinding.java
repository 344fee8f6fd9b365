/*
 * Binds the views of the conversation_detail_activity layout, nine of them plus the
 * ConstraintLayout root, into final public fields. inflate creates the view tree and delegates to
 * bind, which resolves each id in order and builds the holder only when all nine are present;
 * otherwise it throws a NullPointerException naming the first missing id. Because bind inflates
 * nothing itself, it can also wrap a view tree created elsewhere, as long as that tree's root is a
 * ConstraintLayout.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.brimera.android.R;

import com.google.android.material.tabs.TabLayout;

public final class ConversationDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * The downloading-media container, its ProgressBar and its text are three separate required
   * views; bind fails if any one of them is absent.
   */
  @NonNull
  public final ConstraintLayout backgroundDownloadingMedia;

  @NonNull
  public final ProgressBar downloadingMediaProgress;

  @NonNull
  public final TextView downloadingMediaText;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TabLayout tabConversations;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvLearnDetail;

  /**
   * A ViewPager2, not the older ViewPager; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ConversationDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout backgroundDownloadingMedia,
      @NonNull ProgressBar downloadingMediaProgress, @NonNull TextView downloadingMediaText,
      @NonNull TextView pageTitle, @NonNull TabLayout tabConversations,
      @NonNull RelativeLayout title, @NonNull TextView tvLearnDetail, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundDownloadingMedia = backgroundDownloadingMedia;
    this.downloadingMediaProgress = downloadingMediaProgress;
    this.downloadingMediaText = downloadingMediaText;
    this.pageTitle = pageTitle;
    this.tabConversations = tabConversations;
    this.title = title;
    this.tvLearnDetail = tvLearnDetail;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the parent is used only to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.conversation_detail_activity, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationDetailActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // break missingId leaves this block at once and skips the construction below; id then holds
    // the last id tried, which is the missing one.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.background_downloading_media;
      ConstraintLayout backgroundDownloadingMedia = rootView.findViewById(R.id.background_downloading_media);
      if (backgroundDownloadingMedia == null) {
        break missingId;
      }

      id = R.id.downloading_media_progress;
      ProgressBar downloadingMediaProgress = rootView.findViewById(R.id.downloading_media_progress);
      if (downloadingMediaProgress == null) {
        break missingId;
      }

      id = R.id.downloading_media_text;
      TextView downloadingMediaText = rootView.findViewById(R.id.downloading_media_text);
      if (downloadingMediaText == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(R.id.pageTitle);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.tabConversations;
      TabLayout tabConversations = rootView.findViewById(R.id.tabConversations);
      if (tabConversations == null) {
        break missingId;
      }

      // This id constant comes from androidx.work.R rather than the app's own R class, and the
      // view found under it must be a RelativeLayout.
      id = androidx.work.R.id.title;
      RelativeLayout title = rootView.findViewById(androidx.work.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_learn_detail;
      TextView tvLearnDetail = rootView.findViewById(R.id.tv_learn_detail);
      if (tvLearnDetail == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ConversationDetailActivityBinding((ConstraintLayout) rootView, backButton,
          backgroundDownloadingMedia, downloadingMediaProgress, downloadingMediaText, pageTitle,
          tabConversations, title, tvLearnDetail, viewpager);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
