/*
 * Gives typed access to the views of R.layout.activity_post_create, whose RelativeLayout root
 * holds two lists, recording icons and status text, voice animation views, photo, voice and vote
 * tools and a limit text. Both inflate methods build the tree from that layout and end in bind,
 * and callers with an already inflated root may call bind directly. bind finds each of the
 * eighteen children by id, in the order the fields are declared, and creates the binding only when
 * all are present. If any is missing it throws a NullPointerException naming that id, so no
 * binding is ever built with a null view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.lorvofen.starvoice.R;

public final class ActivityPostCreateBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the given view to RelativeLayout, so a root of another
     * type throws a ClassCastException.
     */
    private final RelativeLayout rootView;

    public final AppCompatImageView delRecord;

    public final LinearLayout llAlbumComplianceTips;

    public final TextView postLimit;

    public final AppCompatImageView postRecord;

    public final AppCompatImageView postRecordCompleted;

    public final AppCompatTextView postRecordStatus;

    public final AppCompatTextView postRecordTime;

    public final RecyclerView recyclerEmoji;

    public final RecyclerView recyclerView;

    /**
     * Typed as LinearLayout, and bind casts the view at R.id.rl_tool to that type.
     */
    public final LinearLayout rlTool;

    /**
     * Typed as RelativeLayout, unlike rlTool, and cast to that type in bind.
     */
    public final RelativeLayout rlVoice;

    public final AppCompatImageView selectRecord;

    public final AppCompatTextView toolPhoto;

    /**
     * Both tool toggles are AppCompatCheckBox views, so their checked state is read from the views
     * themselves.
     */
    public final AppCompatCheckBox toolVoice;

    public final AppCompatCheckBox toolVote;

    /**
     * Three VoiceAnimView fields, each bound to its own id and checked separately in bind.
     */
    public final VoiceAnimView voiceCompleted;

    public final VoiceAnimView voiceLeft;

    public final VoiceAnimView voiceRight;

    /**
     * Private, so bind, which null-checks every child, is the only caller.
     */
    private ActivityPostCreateBinding(RelativeLayout rootView,
            AppCompatImageView delRecord,
            LinearLayout llAlbumComplianceTips, TextView postLimit,
            AppCompatImageView postRecord,
            AppCompatImageView postRecordCompleted,
            AppCompatTextView postRecordStatus,
            AppCompatTextView postRecordTime, RecyclerView recyclerEmoji,
            RecyclerView recyclerView, LinearLayout rlTool,
            RelativeLayout rlVoice, AppCompatImageView selectRecord,
            AppCompatTextView toolPhoto, AppCompatCheckBox toolVoice,
            AppCompatCheckBox toolVote, VoiceAnimView voiceCompleted,
            VoiceAnimView voiceLeft, VoiceAnimView voiceRight) {
        this.rootView = rootView;
        this.delRecord = delRecord;
        this.llAlbumComplianceTips = llAlbumComplianceTips;
        this.postLimit = postLimit;
        this.postRecord = postRecord;
        this.postRecordCompleted = postRecordCompleted;
        this.postRecordStatus = postRecordStatus;
        this.postRecordTime = postRecordTime;
        this.recyclerEmoji = recyclerEmoji;
        this.recyclerView = recyclerView;
        this.rlTool = rlTool;
        this.rlVoice = rlVoice;
        this.selectRecord = selectRecord;
        this.toolPhoto = toolPhoto;
        this.toolVoice = toolVoice;
        this.toolVote = toolVote;
        this.voiceCompleted = voiceCompleted;
        this.voiceLeft = voiceLeft;
        this.voiceRight = voiceRight;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then attaches with
   * addView when attachToParent is true; in that case parent must be non-null or a
   * NullPointerException is thrown.
   */
  public static ActivityPostCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only once the view has already been
    // added to parent.
    return bind(root);
  }

    /**
     * Inflates with no parent, so nothing is attached and the root gets no layout parameters from
     * a container.
     */
    public static ActivityPostCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lookups run in field order and stop at the first missing child; later ids are not checked at
     * all.
     */
    public static ActivityPostCreateBinding bind(View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // A break leaves this block with id still holding the id of the failed lookup and falls
        // through to the error code below.
        missingId:
        {
            // id is assigned before each lookup so the message names the view that was absent; if
            // del_record and voice_right are both missing, del_record is reported because it is
            // checked first.
            id = R.id.del_record;
            AppCompatImageView delRecord = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (delRecord == null) {
                break missingId;
            }

            id = R.id.ll_album_compliance_tips;
            LinearLayout llAlbumComplianceTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAlbumComplianceTips == null) {
                break missingId;
            }

            id = R.id.post_limit;
            TextView postLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postLimit == null) {
                break missingId;
            }

            id = R.id.post_record;
            AppCompatImageView postRecord = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (postRecord == null) {
                break missingId;
            }

            id = R.id.post_record_completed;
            AppCompatImageView postRecordCompleted = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (postRecordCompleted == null) {
                break missingId;
            }

            id = R.id.post_record_status;
            AppCompatTextView postRecordStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (postRecordStatus == null) {
                break missingId;
            }

            id = R.id.post_record_time;
            AppCompatTextView postRecordTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (postRecordTime == null) {
                break missingId;
            }

            // recycler_emoji and recycler_view are two distinct lists with their own ids; each
            // must be present.
            id = R.id.recycler_emoji;
            RecyclerView recyclerEmoji = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerEmoji == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_tool;
            LinearLayout rlTool = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTool == null) {
                break missingId;
            }

            id = R.id.rl_voice;
            RelativeLayout rlVoice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlVoice == null) {
                break missingId;
            }

            id = R.id.select_record;
            AppCompatImageView selectRecord = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectRecord == null) {
                break missingId;
            }

            id = R.id.tool_photo;
            AppCompatTextView toolPhoto = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (toolPhoto == null) {
                break missingId;
            }

            // Cast to AppCompatCheckBox, so the layout must declare a compatible checkbox at
            // tool_voice and tool_vote, not a plain TextView.
            id = R.id.tool_voice;
            AppCompatCheckBox toolVoice = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (toolVoice == null) {
                break missingId;
            }

            id = R.id.tool_vote;
            AppCompatCheckBox toolVote = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (toolVote == null) {
                break missingId;
            }

            // Each VoiceAnimView is cast to the custom class, which the layout must use at these
            // three ids.
            id = R.id.voice_completed;
            VoiceAnimView voiceCompleted = (VoiceAnimView) ViewBindings.findChildViewById(rootView, id);
            if (voiceCompleted == null) {
                break missingId;
            }

            id = R.id.voice_left;
            VoiceAnimView voiceLeft = (VoiceAnimView) ViewBindings.findChildViewById(rootView, id);
            if (voiceLeft == null) {
                break missingId;
            }

            id = R.id.voice_right;
            VoiceAnimView voiceRight = (VoiceAnimView) ViewBindings.findChildViewById(rootView, id);
            if (voiceRight == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups returned a view; arguments follow the
            // constructor's parameter order.
            return new ActivityPostCreateBinding((RelativeLayout) rootView, delRecord,
                    llAlbumComplianceTips, postLimit, postRecord, postRecordCompleted,
                    postRecordStatus, postRecordTime, recyclerEmoji, recyclerView, rlTool, rlVoice,
                    selectRecord, toolPhoto, toolVoice, toolVote, voiceCompleted, voiceLeft,
                    voiceRight);
        }
        // getResourceName converts the numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers need no try block and binding
        // fails at the moment the view is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
