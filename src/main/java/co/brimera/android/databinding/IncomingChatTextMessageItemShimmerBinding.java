/*
 * Keeps typed references to the views of the incoming chat text message shimmer layout, so callers
 * reach them without repeated lookups. Callers either use one of the two inflate methods, which
 * both end in bind, or hand an already inflated root straight to bind. bind resolves seven child
 * views by id in a fixed order and builds an instance only when every one is present; otherwise it
 * throws, naming the first absent id. Every field is final and set once in the private
 * constructor, so an instance stays tied to one view tree.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncomingChatTextMessageItemShimmerBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the passed view to RelativeLayout,
     * so a root of any other type fails there with a ClassCastException.
     */
    private final RelativeLayout rootView;

    public final CardView cardGroupChatMessage;

    public final EmojiTextView chatMessageContent;

    public final TextView chatTime;

    public final LinearLayout groupChatMessageContainer;

    public final CircleImageView profileImage;
    
    public final TextView textGroupChatEdited;

    public final TextView textGroupChatReadReceipt;

    private IncomingChatTextMessageItemShimmerBinding(RelativeLayout rootView, CardView cardGroupChatMessage, EmojiTextView chatMessageContent, TextView chatTime, LinearLayout groupChatMessageContainer, CircleImageView profileImage, TextView textGroupChatEdited, TextView textGroupChatReadReceipt) {
        this.rootView = rootView;
        this.cardGroupChatMessage = cardGroupChatMessage;
        this.chatMessageContent = chatMessageContent;
        this.chatTime = chatTime;
        this.groupChatMessageContainer = groupChatMessageContainer;
        this.profileImage = profileImage;
        this.textGroupChatEdited = textGroupChatEdited;
        this.textGroupChatReadReceipt = textGroupChatReadReceipt;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the layout gets no parent layout parameters and is attached nowhere.
     */
    public static IncomingChatTextMessageItemShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncomingChatTextMessageItemShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given, so the parent only supplies
        // layout parameters. Attaching is done by the explicit addView, which needs a non-null
        // parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.incoming_chat_text_message_item_shimmer, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static IncomingChatTextMessageItemShimmerBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so a failed check falls through with
        // id naming the first missing view. For example, if the card and content are found but the
        // time view is not, id is R.id.chat_time.
        int id = R.id.card_group_chat_message;
        CardView cardGroupChatMessage = (CardView)rootView.findViewById(R.id.card_group_chat_message);
        if (cardGroupChatMessage != null) {
            id = R.id.chat_message_content;
            EmojiTextView chatMessageContent = (EmojiTextView)rootView.findViewById(R.id.chat_message_content);
            if (chatMessageContent != null) {
                id = R.id.chat_time;
                TextView chatTime = (TextView)rootView.findViewById(R.id.chat_time);
                if (chatTime != null) {
                    id = R.id.group_chat_message_container;
                    LinearLayout groupChatMessageContainer = (LinearLayout)rootView.findViewById(R.id.group_chat_message_container);
                    if (groupChatMessageContainer != null) {
                        id = R.id.profile_image;
                        CircleImageView profileImage = (CircleImageView)rootView.findViewById(R.id.profile_image);
                        if (profileImage != null) {
                            id = R.id.text_group_chat_edited;
                            TextView textGroupChatEdited = (TextView)rootView.findViewById(R.id.text_group_chat_edited);
                            if (textGroupChatEdited != null) {
                                id = R.id.text_group_chat_read_receipt;
                                TextView textGroupChatReadReceipt = (TextView)rootView.findViewById(R.id.text_group_chat_read_receipt);
                                if (textGroupChatReadReceipt != null)
                                    return new IncomingChatTextMessageItemShimmerBinding((RelativeLayout)rootView, cardGroupChatMessage, chatMessageContent, chatTime, groupChatMessageContainer, profileImage, textGroupChatEdited, textGroupChatReadReceipt);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the resource name of that id goes into the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
