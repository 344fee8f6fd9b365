/*
 * Binds the incoming quick question message layout: a question text, a RecyclerView of answers,
 * and the usual sender, time, date header, edited and read receipt views. The two inflate
 * overloads inflate the layout and delegate to bind, which looks up ten child views by id and
 * returns a populated instance only if all ten exist. If any lookup comes back null, bind throws a
 * NullPointerException carrying the resource name of that id instead of returning a partly filled
 * binding. Instances are immutable holders; all state lives in the final fields set by the private
 * constructor.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncomingQuickQuestionMessageItemBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the incoming view to RelativeLayout, so the layout's top
     * element must be that type or bind fails with a ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * List view for the answers; this binding only exposes it, and any adapter or layout manager
     * must be set by the caller.
     */
    public final RecyclerView answers;

    public final MaterialCardView cardGroupChatMessage;

    public final EmojiTextView chatNickname;

    public final TextView chatTime;

    public final TextView dateHeader;

    public final LinearLayout groupChatMessageContainer;

    public final CircleImageView profileImage;

    public final TextView questionContent;

    public final TextView textGroupChatEdited;

    public final TextView textGroupChatReadReceipt;

    private IncomingQuickQuestionMessageItemBinding(RelativeLayout rootView, RecyclerView answers, MaterialCardView cardGroupChatMessage, EmojiTextView chatNickname, TextView chatTime, TextView dateHeader, LinearLayout groupChatMessageContainer, CircleImageView profileImage, TextView questionContent, TextView textGroupChatEdited, TextView textGroupChatReadReceipt) {
        this.rootView = rootView;
        this.answers = answers;
        this.cardGroupChatMessage = cardGroupChatMessage;
        this.chatNickname = chatNickname;
        this.chatTime = chatTime;
        this.dateHeader = dateHeader;
        this.groupChatMessageContainer = groupChatMessageContainer;
        this.profileImage = profileImage;
        this.questionContent = questionContent;
        this.textGroupChatEdited = textGroupChatEdited;
        this.textGroupChatReadReceipt = textGroupChatReadReceipt;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with a null parent and no attach, so the root gets no layout parameters
     * from a parent.
     */
    public static IncomingQuickQuestionMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncomingQuickQuestionMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the given parent supply layout parameters without
        // adding the view yet. The following addView attaches it only on request, and a null
        // parent with attachToParent true would fail at that call.
        View view = inflater.inflate(R.layout.incoming_quick_question_message_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static IncomingQuickQuestionMessageItemBinding bind(View rootView) {
        // Lookups run in the order of the constructor's parameters, each nested inside the success
        // of the previous one. id is updated before each lookup so that, on failure, it names
        // exactly the view that was absent.
        int id = R.id.answers;
        RecyclerView answers = (RecyclerView)rootView.findViewById(R.id.answers);
        if (answers != null) {
            id = R.id.card_group_chat_message;
            MaterialCardView cardGroupChatMessage = (MaterialCardView)rootView.findViewById(R.id.card_group_chat_message);
            if (cardGroupChatMessage != null) {
                id = R.id.chat_nickname;
                EmojiTextView chatNickname = (EmojiTextView)rootView.findViewById(R.id.chat_nickname);
                if (chatNickname != null) {
                    id = R.id.chat_time;
                    TextView chatTime = (TextView)rootView.findViewById(R.id.chat_time);
                    if (chatTime != null) {
                        id = R.id.dateHeader;
                        TextView dateHeader = (TextView)rootView.findViewById(R.id.dateHeader);
                        if (dateHeader != null) {
                            id = R.id.group_chat_message_container;
                            LinearLayout groupChatMessageContainer = (LinearLayout)rootView.findViewById(R.id.group_chat_message_container);
                            if (groupChatMessageContainer != null) {
                                id = R.id.profile_image;
                                CircleImageView profileImage = (CircleImageView)rootView.findViewById(R.id.profile_image);
                                if (profileImage != null) {
                                    id = R.id.questionContent;
                                    TextView questionContent = (TextView)rootView.findViewById(R.id.questionContent);
                                    if (questionContent != null) {
                                        id = R.id.text_group_chat_edited;
                                        TextView textGroupChatEdited = (TextView)rootView.findViewById(R.id.text_group_chat_edited);
                                        if (textGroupChatEdited != null) {
                                            id = R.id.text_group_chat_read_receipt;
                                            TextView textGroupChatReadReceipt = (TextView)rootView.findViewById(R.id.text_group_chat_read_receipt);
                                            // Only when all ten references are non-null does
                                            // control reach the constructor, so no public field of
                                            // a returned binding is ever null.
                                            if (textGroupChatReadReceipt != null)
                                                return new IncomingQuickQuestionMessageItemBinding((RelativeLayout)rootView, answers, cardGroupChatMessage, chatNickname, chatTime, dateHeader, groupChatMessageContainer, profileImage, questionContent, textGroupChatEdited, textGroupChatReadReceipt);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed check; for instance, a layout lacking R.id.questionContent
        // leaves id at that value after the earlier seven lookups succeed, and the message names
        // it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
