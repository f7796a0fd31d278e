/*
 * Builds the skill-record row binding from the layout. mapBindings walks the tree once and fills
 * an array of seven views. From that array the constructor passes six children to the parent type
 * and keeps the root. A single dirty flag tracks whether a binding pass is pending; with no
 * variables or observed fields handled, each pass only clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import com.lorvofen.starvoice.R;

public class ItemArenaSkillRecordListBindingImpl extends ItemArenaSkillRecordListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide array positions. For example, icon_skill_state is put at 4 and
        // skill_icon at 3, which is why the constructor reads bindings[4] before bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.target_avatar, 2);
        sViewsWithIds.put(R.id.skill_icon, 3);
        sViewsWithIds.put(R.id.icon_skill_state, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_content2, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemArenaSkillRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 for the root ConstraintLayout, plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArenaSkillRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (avatar, iconSkillState, skillIcon,
        // targetAvatar, tvContent, tvContent2), so indices 1, 4, 3, 2, 5 and 6 are read.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so mDirtyFlags changes from all ones to 1 and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
