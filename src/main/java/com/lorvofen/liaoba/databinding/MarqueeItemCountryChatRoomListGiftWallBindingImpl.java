/*
 * Concrete binding for the gift wall marquee item: it maps the four child IDs to array slots, lets
 * mapBindings fill those slots from the root view, and passes them to the abstract parent in its
 * constructor's order. The layout declares no variables and no observable fields. Its only state
 * is a dirty flag, set by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarqueeItemCountryChatRoomListGiftWallBindingImpl extends MarqueeItemCountryChatRoomListGiftWallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because mapBindings puts the root in slot 0; the 5 passed to
        // mapBindings covers slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar1, 1);
        sViewsWithIds.put(R.id.gift_thumb, 2);
        sViewsWithIds.put(R.id.gift_num, 3);
        sViewsWithIds.put(R.id.user_avatar2, 4);
    }

    @NonNull
    private final LinearLayout boundView0;

    private long mDirtyFlags = -1L;

    public MarqueeItemCountryChatRoomListGiftWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MarqueeItemCountryChatRoomListGiftWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameters: gift_num from slot 3 comes first, then
        // gift_thumb from slot 2, user_avatar1 from slot 1 and user_avatar2 from slot 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (CircleImageView) bindings[1]
                , (CircleImageView) bindings[4]
        );

        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the binding variable with the passed value. This layout declares no variables.
     *
     * @param variableId identifier of the variable in the layout to assign the value
     * @param value      the new value
     * @return always <code>true</code>
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with no variables there are no expressions to evaluate or push to
        // the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
