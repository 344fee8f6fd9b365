/*
 * Routes data-binding requests for this module's layouts to the right binding class, and answers
 * the reverse lookups the binding library asks for. A request arrives as an Android layout
 * resource id. INTERNAL_LAYOUT_ID_LOOKUP turns it into a local number from 1 to 22, the root
 * view's tag is checked against the expected tag string, and the matching binding is constructed.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns
 * numeric property ids into names. collectDependencies hands back three further mappers for
 * layouts this one does not know. All tables are static, filled once and only read afterwards.
 */
package co.brimera.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.brimera.android.databinding.ActivityJingleBellBindingImpl;
import co.brimera.android.databinding.ActivityLeaderboardBindingImpl;
import co.brimera.android.databinding.ActivityXmasQuestionBindingImpl;
import co.brimera.android.databinding.ActivityXmasQuestionResultBindingImpl;
import co.brimera.android.databinding.ActivityXmasShareQuestionBindingImpl;
import co.brimera.android.databinding.FirstLeaderProfileBindingImpl;
import co.brimera.android.databinding.FragmentConversListeningBindingImpl;
import co.brimera.android.databinding.FragmentConversPracticeBindingImpl;
import co.brimera.android.databinding.FragmentConversRecordBindingImpl;
import co.brimera.android.databinding.FragmentLeaderBoardBindingImpl;
import co.brimera.android.databinding.FragmentLearnBindingImpl;
import co.brimera.android.databinding.FragmentLearningRemindersBindingImpl;
import co.brimera.android.databinding.FragmentTalkBindingImpl;
import co.brimera.android.databinding.FragmentTalkV2BindingImpl;
import co.brimera.android.databinding.ItemFeedBindingImpl;
import co.brimera.android.databinding.ItemFeedV2BindingImpl;
import co.brimera.android.databinding.ItemTalkBindingImpl;
import co.brimera.android.databinding.ItemTalkV2BindingImpl;
import co.brimera.android.databinding.SecondLeaderProfileBindingImpl;
import co.brimera.android.databinding.ThirdLeaderProfileBindingImpl;
import co.brimera.android.databinding.UpdateProfileReminderBindingImpl;
import co.brimera.android.databinding.UserRankingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance behaves the same and each lookup goes through the
 * static tables below. Adding a layout means changing four places in step: a new constant, its
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with the exact tag string, and the
 * same tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as a layout this mapper does not handle, so no constant may be 0.
   * They must also stay distinct, since each one selects a single switch case.
   */
  private static final int LAYOUT_ACTIVITYJINGLEBELL = 1;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 2;

  private static final int LAYOUT_ACTIVITYXMASQUESTION = 3;

  private static final int LAYOUT_ACTIVITYXMASQUESTIONRESULT = 4;

  private static final int LAYOUT_ACTIVITYXMASSHAREQUESTION = 5;

  private static final int LAYOUT_FIRSTLEADERPROFILE = 6;

  private static final int LAYOUT_FRAGMENTCONVERSLISTENING = 7;

  private static final int LAYOUT_FRAGMENTCONVERSPRACTICE = 8;

  private static final int LAYOUT_FRAGMENTCONVERSRECORD = 9;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 10;

  private static final int LAYOUT_FRAGMENTLEARN = 11;

  private static final int LAYOUT_FRAGMENTLEARNINGREMINDERS = 12;

  private static final int LAYOUT_FRAGMENTTALK = 13;

  private static final int LAYOUT_FRAGMENTTALKV2 = 14;

  private static final int LAYOUT_ITEMFEED = 15;

  private static final int LAYOUT_ITEMFEEDV2 = 16;

  private static final int LAYOUT_ITEMTALK = 17;

  private static final int LAYOUT_ITEMTALKV2 = 18;

  private static final int LAYOUT_SECONDLEADERPROFILE = 19;

  private static final int LAYOUT_THIRDLEADERPROFILE = 20;

  private static final int LAYOUT_UPDATEPROFILEREMINDER = 21;

  private static final int LAYOUT_USERRANKING = 22;

  /**
   * Maps R.layout resource ids to the local numbers above. The initial capacity of 22 matches the
   * 22 entries put in the static block, so the array does not grow while being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Every layout with a case in getDataBinder needs a line here. A layout left out maps to 0,
    // and getDataBinder then returns null for it even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jingle_bell, LAYOUT_ACTIVITYJINGLEBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmas_question, LAYOUT_ACTIVITYXMASQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmas_question_result, LAYOUT_ACTIVITYXMASQUESTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmas_share_question, LAYOUT_ACTIVITYXMASSHAREQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_leader_profile, LAYOUT_FIRSTLEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convers_listening, LAYOUT_FRAGMENTCONVERSLISTENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convers_practice, LAYOUT_FRAGMENTCONVERSPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convers_record, LAYOUT_FRAGMENTCONVERSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_board, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learning_reminders, LAYOUT_FRAGMENTLEARNINGREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_talk, LAYOUT_FRAGMENTTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_talk_v2, LAYOUT_FRAGMENTTALKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed, LAYOUT_ITEMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_v2, LAYOUT_ITEMFEEDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talk, LAYOUT_ITEMTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talk_v2, LAYOUT_ITEMTALKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_leader_profile, LAYOUT_SECONDLEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_leader_profile, LAYOUT_THIRDLEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_profile_reminder, LAYOUT_UPDATEPROFILEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ranking, LAYOUT_USERRANKING);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.item_feed looks up to
   * 15, the view's tag must then equal "layout/item_feed_0", and an ItemFeedBindingImpl is
   * returned. A layout id this mapper does not list looks up to 0, and the method returns null at
   * the end, which leaves the caller free to try the mappers from collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unlisted
      // layouts that carry no tag still get null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root view has no tag cannot be matched to any case, so this fails
        // hard instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYJINGLEBELL: {
          // Calling equals on the string literal accepts a tag of any type. Anything other than
          // this exact string, including a tag that is not a String, falls through to the
          // exception below, whose message names the tag received.
          if ("layout/activity_jingle_bell_0".equals(tag)) {
            return new ActivityJingleBellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jingle_bell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if ("layout/activity_leaderboard_0".equals(tag)) {
            return new ActivityLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMASQUESTION: {
          if ("layout/activity_xmas_question_0".equals(tag)) {
            return new ActivityXmasQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xmas_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMASQUESTIONRESULT: {
          if ("layout/activity_xmas_question_result_0".equals(tag)) {
            return new ActivityXmasQuestionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xmas_question_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMASSHAREQUESTION: {
          if ("layout/activity_xmas_share_question_0".equals(tag)) {
            return new ActivityXmasShareQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xmas_share_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTLEADERPROFILE: {
          if ("layout/first_leader_profile_0".equals(tag)) {
            return new FirstLeaderProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_leader_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSLISTENING: {
          if ("layout/fragment_convers_listening_0".equals(tag)) {
            return new FragmentConversListeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_convers_listening is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSPRACTICE: {
          if ("layout/fragment_convers_practice_0".equals(tag)) {
            return new FragmentConversPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_convers_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSRECORD: {
          if ("layout/fragment_convers_record_0".equals(tag)) {
            return new FragmentConversRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_convers_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if ("layout/fragment_leader_board_0".equals(tag)) {
            return new FragmentLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARN: {
          if ("layout/fragment_learn_0".equals(tag)) {
            return new FragmentLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNINGREMINDERS: {
          if ("layout/fragment_learning_reminders_0".equals(tag)) {
            return new FragmentLearningRemindersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learning_reminders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTALK: {
          if ("layout/fragment_talk_0".equals(tag)) {
            return new FragmentTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTALKV2: {
          if ("layout/fragment_talk_v2_0".equals(tag)) {
            return new FragmentTalkV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_talk_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEED: {
          if ("layout/item_feed_0".equals(tag)) {
            return new ItemFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDV2: {
          if ("layout/item_feed_v2_0".equals(tag)) {
            return new ItemFeedV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTALK: {
          if ("layout/item_talk_0".equals(tag)) {
            return new ItemTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTALKV2: {
          if ("layout/item_talk_v2_0".equals(tag)) {
            return new ItemTalkV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_talk_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDLEADERPROFILE: {
          if ("layout/second_leader_profile_0".equals(tag)) {
            return new SecondLeaderProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for second_leader_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDLEADERPROFILE: {
          if ("layout/third_leader_profile_0".equals(tag)) {
            return new ThirdLeaderProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_leader_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEPROFILEREMINDER: {
          if ("layout/update_profile_reminder_0".equals(tag)) {
            return new UpdateProfileReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_profile_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRANKING: {
          if ("layout/user_ranking_0".equals(tag)) {
            return new UserRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ranking is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every value stored
    // there, 1 to 22, has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout with several root views, where only the first view's tag is checked. A
   * null or empty array returns null before any lookup. A listed layout whose first view has no
   * tag throws. Since the switch lists no layouts, every other call returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: returns the R.layout id for a tag string, so
   * "layout/user_ranking_0" gives R.layout.user_ranking. Null and unknown tags both give 0, the
   * same not-found value the SparseIntArray lookup above relies on.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric id, so 16 gives "practice" and 0 gives "_all". An id
   * outside 0 to 24 is not in the SparseArray, and the null that get returns for it is passed
   * straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, sized for its three entries, so a caller may change it
   * without affecting later calls. The three mappers come from the base adapters library, the
   * learn package and the image picker package, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.brimera.android.learn.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when the class is first used, at the first
   * convertBrIdToString call, not when the outer mapper loads. Keys run from 0 to 24 without gaps,
   * 25 entries, which matches the initial capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Names follow alphabetical order after "_all" at 0, and the ids rise by one per entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "background");
      sKeys.put(3, "buttonBackground");
      sKeys.put(4, "buttonDrawableOnly");
      sKeys.put(5, "buttonGravity");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "buttonTextColor");
      sKeys.put(8, "imageCountFormat");
      sKeys.put(9, "isAlbumOpened");
      sKeys.put(10, "isOpened");
      sKeys.put(11, "isSelected");
      sKeys.put(12, "items");
      sKeys.put(13, "listener");
      sKeys.put(14, "media");
      sKeys.put(15, "mediaCountText");
      sKeys.put(16, "practice");
      sKeys.put(17, "selectType");
      sKeys.put(18, "selectedAlbum");
      sKeys.put(19, "selectedNumber");
      sKeys.put(20, "showButton");
      sKeys.put(21, "showZoom");
      sKeys.put(22, "text");
      sKeys.put(23, "textColor");
      sKeys.put(24, "uri");
    }
  }

  /**
   * Also built lazily, at the first getLayoutId call with a non-null tag. Its keys must be exactly
   * the tag strings that getDataBinder compares against, and its values the same R.layout ids as
   * in INTERNAL_LAYOUT_ID_LOOKUP; otherwise the two directions of lookup disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_jingle_bell_0", R.layout.activity_jingle_bell);
      sKeys.put("layout/activity_leaderboard_0", R.layout.activity_leaderboard);
      sKeys.put("layout/activity_xmas_question_0", R.layout.activity_xmas_question);
      sKeys.put("layout/activity_xmas_question_result_0", R.layout.activity_xmas_question_result);
      sKeys.put("layout/activity_xmas_share_question_0", R.layout.activity_xmas_share_question);
      sKeys.put("layout/first_leader_profile_0", R.layout.first_leader_profile);
      sKeys.put("layout/fragment_convers_listening_0", R.layout.fragment_convers_listening);
      sKeys.put("layout/fragment_convers_practice_0", R.layout.fragment_convers_practice);
      sKeys.put("layout/fragment_convers_record_0", R.layout.fragment_convers_record);
      sKeys.put("layout/fragment_leader_board_0", R.layout.fragment_leader_board);
      sKeys.put("layout/fragment_learn_0", R.layout.fragment_learn);
      sKeys.put("layout/fragment_learning_reminders_0", R.layout.fragment_learning_reminders);
      sKeys.put("layout/fragment_talk_0", R.layout.fragment_talk);
      sKeys.put("layout/fragment_talk_v2_0", R.layout.fragment_talk_v2);
      sKeys.put("layout/item_feed_0", R.layout.item_feed);
      sKeys.put("layout/item_feed_v2_0", R.layout.item_feed_v2);
      sKeys.put("layout/item_talk_0", R.layout.item_talk);
      sKeys.put("layout/item_talk_v2_0", R.layout.item_talk_v2);
      sKeys.put("layout/second_leader_profile_0", R.layout.second_leader_profile);
      sKeys.put("layout/third_leader_profile_0", R.layout.third_leader_profile);
      sKeys.put("layout/update_profile_reminder_0", R.layout.update_profile_reminder);
      // Each key ends in "_0", the same suffix the tag checks in getDataBinder require, so a key
      // without it would never match a bound view's tag.
      sKeys.put("layout/user_ranking_0", R.layout.user_ranking);
    }
  }
}
