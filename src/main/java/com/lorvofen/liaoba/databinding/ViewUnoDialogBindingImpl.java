/*
 * Binds the UNO game dialog layout to its model and dialog objects. The constructor gathers 27
 * view slots, hands them to the base class, wraps nine buttons in numbered ClickListener callbacks
 * and schedules a first binding pass. Setters and LiveData changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings later drains those bits, re-registers the observed gold-text
 * LiveData, and attaches the listeners and the gold text. Clicks come back through
 * _internalCallbackOnClick, which routes each number to the dialog or model read at that moment,
 * and text typed into the gold field flows back into the model's LiveData through
 * goldTextAttrChanged.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import app.clicks.ClickListener;
import app.ludo.model.ChatRoomGameViewModel;
import app.cache.uno.UnoDialog;
import app.cache.uno.ZeroGamePresenter;

import com.lorvofen.starvoice.R;

/**
 * UNO游戏弹窗视图组件数据绑定生成类
 * 管理游戏主界面UI元素与业务逻辑的绑定，处理点击事件分发
 * 对应布局文件：view_uno_dialog.xml
 * 主要交互：游戏控制、设置调整、结果展示、交互按钮响应
 * 
 * @see ViewUnoDialogBinding 数据绑定基类
 */
public class ViewUnoDialogBindingImpl extends ViewUnoDialogBinding implements ClickListener.ClickCallback {

    /**
     * 包含的布局元素列表 - UNO弹窗无包含元素
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * 带ID视图集合映射 - 映射视图ID到局部变量索引
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slot in the bindings array. Slots 11 to 26 are filled by ID
        // lookup. Slots 0 to 10 are not listed here and are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 11);          ///< 进度条
        sViewsWithIds.put(R.id.group_game_create, 12);     ///< 游戏创建组
        sViewsWithIds.put(R.id.logo, 13);                  ///< 游戏Logo
        sViewsWithIds.put(R.id.player, 14);                ///< 玩家信息
        sViewsWithIds.put(R.id.layout_gold, 15);           ///< 金币布局
        sViewsWithIds.put(R.id.frame_gold, 16);            ///< 金币框架
        sViewsWithIds.put(R.id.group_game_settlement, 17); ///< 结算组
        sViewsWithIds.put(R.id.end_bg1, 18);               ///< 结算背景1
        sViewsWithIds.put(R.id.end_bg2, 19);               ///< 结算背景2
        sViewsWithIds.put(R.id.end_winner, 20);            ///< 获胜者头像
        sViewsWithIds.put(R.id.end_bg3, 21);               ///< 结算背景3
        sViewsWithIds.put(R.id.winner_name, 22);           ///< 获胜者名称
        sViewsWithIds.put(R.id.end_tv_win_gold, 23);       ///< 获胜金币
        sViewsWithIds.put(R.id.fl_mem, 24);                ///< 成员列表容器
        sViewsWithIds.put(R.id.end_member_recycler, 25);   ///< 成员列表
        sViewsWithIds.put(R.id.tv_punish_hint, 26);        ///< 惩罚提示
    }
    
    /**
     * 私有布局容器
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    // 点击回调接口声明
    private final View.OnClickListener mCallback25;   ///< endOneMore按钮点击
    private final View.OnClickListener mCallback23;   ///< ranking按钮点击
    private final View.OnClickListener mCallback21;   ///< startLess按钮点击
    private final View.OnClickListener mCallback19;   ///< rule按钮点击
    private final View.OnClickListener mCallback20;   ///< dismiss按钮点击
    private final View.OnClickListener mCallback26;   ///< share按钮点击
    private final View.OnClickListener mCallback24;   ///< create按钮点击
    private final View.OnClickListener mCallback22;   ///< startAdd按钮点击
    private final View.OnClickListener mCallback18;   ///< cancel按钮点击
    
    // 输入框双向绑定监听器
    private androidx.databinding.InverseBindingListener goldTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the gold field's text changes from the view side. The current text is read
        // back and written into the model's gold-text LiveData; nothing is written when either the
        // model or that LiveData is null.
        @Override
        public void onChange() {
            // 获取金币输入框内容
            String goldTextValue = TextBindingAdapter.getText(gold);
            // 获取ViewModel
            ChatRoomGameViewModel modelValue = mModel;
            if (modelValue != null) {
                // 获取金币文本数据
                MutableLiveData<String> modelGoldText = modelValue.getGoldTextLiveData();
                if (modelGoldText != null) {
                    // 更新金币文本值
                    modelGoldText.setValue(goldTextValue);
                }
            }
        }
    };
    
    /**
     * 脏数据标记位字段 - 使用long型存储脏标记
     */
    private  long mDirtyFlags = -1L;

    /**
     * 构造函数 - 初始化绑定
     * @param bindingComponent 数据绑定组件
     * @param root 根视图
     */
    public ViewUnoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count (indexes 0 to 26) that mapBindings fills from tags and
        // sViewsWithIds before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    
    /**
     * 私有构造函数 - 实际绑定初始化
     * @param bindingComponent 数据绑定组件
     * @param root 根视图
     * @param bindings 所有带ID子视图数组
     */
    private ViewUnoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the gold-text LiveData
        // registered in executeBindings. Each bindings entry is cast to the type the base class
        // field expects, so a layout whose view at that slot has another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (com.lorvofen.game.view.GameButton) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (android.widget.TextView) bindings[23]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[22]
                );
        // 清除视图标签
        this.cancel.setTag(null);
        this.create.setTag(null);
        this.dismiss.setTag(null);
        this.endOneMore.setTag(null);
        this.gold.setTag(null);
        // bindings[0] is the root ConstraintLayout, kept only so its binding tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ranking.setTag(null);
        this.rule.setTag(null);
        this.share.setTag(null);
        this.startAdd.setTag(null);
        this.startLess.setTag(null);
        
        // 设置点击事件回调
        setRootTag(root);
        // Each listener carries a fixed number that _internalCallbackOnClick switches on. Keeping
        // these numbers and the switch cases in step is what routes a click to the right action.
        mCallback25 = new ClickListener(this, 8); // endOneMore
        mCallback23 = new ClickListener(this, 6); // ranking
        mCallback21 = new ClickListener(this, 4); // startLess
        mCallback19 = new ClickListener(this, 2); // rule
        mCallback20 = new ClickListener(this, 3); // dismiss
        mCallback26 = new ClickListener(this, 9); // share
        mCallback24 = new ClickListener(this, 7); // create
        mCallback22 = new ClickListener(this, 5); // startAdd
        mCallback18 = new ClickListener(this, 1); // cancel
        // Replaces the -1 initial value with the 0x8 bit, so the first executeBindings attaches
        // all listeners and the gold text.
        invalidateAll();
    }

    /**
     * 执行数据绑定 - UI更新核心方法
     * 处理金币显示更新和所有点击事件绑定
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // 读取并清空脏标记
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that sets a bit after this
            // point triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 获取游戏状态相关数据
        String modelGoldText = null;
        // Read once into a local so both gold blocks of this pass use the same model.
        ChatRoomGameViewModel modelValue = mModel;

        // 金币文本数据更新
        if ((dirtyFlags & 0xbL) != 0) {
            // 获取金币文本数据
            MutableLiveData<String> modelGoldText1 = null;
            // This block runs when bit 0x1 (gold LiveData changed), 0x2 (model replaced) or 0x8
            // (invalidateAll) is set, since 0xb is 0x1|0x2|0x8. For example, setModel leaves 0x2:
            // 0x2 & 0xb = 0x2, so the text refreshes, while 0x2 & 0x8 = 0 leaves the listeners
            // alone.
            if (modelValue != null) {
                modelGoldText1 = modelValue.getGoldTextLiveData();
            }
            // Swaps the LiveData observed in local slot 0 for the current model's one. Passing
            // null when the model or its LiveData is missing drops the old observation; later
            // changes come back through onFieldChange.
            updateLiveDataRegistration(0, modelGoldText1);

            // With no LiveData the text stays null, so the gold field is set to null text further
            // down.
            if (modelGoldText1 != null) {
                // 更新金币文本显示
                modelGoldText = modelGoldText1.getValue();
            }
        }
        // 点击事件绑定
        if ((dirtyFlags & 0x8L) != 0) {
            // 取消按钮
            this.cancel.setOnClickListener(mCallback18);
            // 创建按钮
            this.create.setOnClickListener(mCallback24);
            // 关闭按钮
            this.dismiss.setOnClickListener(mCallback20);
            // 再来一局按钮
            this.endOneMore.setOnClickListener(mCallback25);
            // 金币输入框双向绑定
            TextBindingAdapter.setTextWatcher(this.gold, null, null, null, this.goldTextAttrChanged);
            // 排行榜按钮
            this.ranking.setOnClickListener(mCallback23);
            // 规则按钮
            this.rule.setOnClickListener(mCallback19);
            // 分享按钮
            this.share.setOnClickListener(mCallback26);
            // 加金币按钮
            this.startAdd.setOnClickListener(mCallback22);
            // 减金币按钮
            this.startLess.setOnClickListener(mCallback21);
        }
        // 金币文本设置
        if ((dirtyFlags & 0xbL) != 0) {
            // 更新金币输入框内容
            TextBindingAdapter.setText(this.gold, modelGoldText);
        }
    }

    /**
     * 检查是否有挂起的绑定
     * @return 脏标记非零时返回true
     */
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x4 left by setDialog.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 强制重新绑定所有字段
     * 设置脏标记并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly 0x8 rather than OR-ing, which discards other pending bits. This is
            // enough because both blocks in executeBindings test 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * 按变量ID设置绑定变量
     * @param variableId 变量ID
     * @param variable 变量值
     * @return 是否为已知变量
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 and 8 are the variable ids this binding accepts, for model and dialog. Any other id
        // reports false so callers know it was ignored, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (15 == variableId) {
            setModel((ZeroGamePresenter) variable);
        } else if (8 == variableId) {
            setDialog((UnoDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置ViewModel
     * @param Model ViewModel实例
     */
    @Override
    public void setModel(@Nullable ZeroGamePresenter Model) {
        // Bit 0x2 makes the next pass register the new model's gold LiveData and rewrite the text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * 设置Dialog
     * @param Dialog Dialog实例
     */
    @Override
    public void setDialog(@Nullable UnoDialog Dialog) {
        // Only bit 0x4 is set, and no block in executeBindings tests it. The dialog is read when a
        // click arrives, so no view needs rebinding for it.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * 处理字段变化逻辑
     * @param localFieldId 本地字段索引
     * @param object 被观察对象
     * @param fieldId 变化的字段ID
     * @return 是否处理了变化
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the gold-text LiveData, is observed; every other slot reports no
        // change.
        switch (localFieldId) {
            // 观察金币文本变化
            case 0 :
                return onChangeModelGold((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * 处理金币文本字段变化
     * @param goldTextLiveData 金币文本LiveData
     * @param fieldId 字段ID
     * @return 是否处理了变化
     */
    private boolean onChangeModelGold(androidx.lifecycle.MutableLiveData<String> goldTextLiveData, int fieldId) {
        synchronized(this) {
            // Only fieldId 0 counts as a change. In that case bit 0x1 schedules the gold text to
            // be rewritten, and returning true tells the base class to rebind.
            if (fieldId != 0) {
                return false;
            }
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * 点击事件回调处理
     * 根据不同回调ID执行不同的业务逻辑
     * @param sourceId 回调ID
     * @param callbackArg_0 点击的视图
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Model and dialog are read at click time, so a click before setModel or setDialog, or
        // after either is set to null, does nothing.
        switch(sourceId) {
            case 8: {
                // endOneMore按钮点击事件
                UnoDialog dialogValue = mDialog;

                if (dialogValue!= null) {
                    // Of all the cases, only the settlement click passes on the clicked view.
                    dialogValue.onSettlementClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // ranking按钮点击事件
                UnoDialog dialogValue = mDialog;

                if (dialogValue!= null) {
                    dialogValue.onRankingClick();
                }
                break;
            }
            case 4: {
                // startLess按钮点击事件
                ChatRoomGameViewModel modelValue = mModel;

                if (modelValue!= null) {
                    // startLess and startAdd (case 5) differ only in the flag passed: false here,
                    // true there.
                    modelValue.adjustGoldIndex(false);
                }
                break;
            }
            case 2: {
                // rule按钮点击事件
                UnoDialog dialogValue = mDialog;

                if (dialogValue!= null) {
                    dialogValue.onRulesClick();
                }
                break;
            }
            case 3: {
                // dismiss按钮点击事件
                UnoDialog dialogValue = mDialog;

                if (dialogValue!= null) {
                    // dismiss passes false and cancel (case 1) passes true to the same release
                    // method.
                    dialogValue.release(false);
                }
                break;
            }
            case 9: {
                // share按钮点击事件
                UnoDialog dialogValue = mDialog;

                if (dialogValue!= null) {
                    dialogValue.shareResult();
                }
                break;
            }
            case 7: {
                // create按钮点击事件
                UnoDialog dialogValue = mDialog;

                if (dialogValue!= null) {
                    dialogValue.startCreate();
                }
                break;
            }
            case 5: {
                // startAdd按钮点击事件
                ChatRoomGameViewModel modelValue = mModel;

                if (modelValue!= null) {
                    modelValue.adjustGoldIndex(true);
                }
                break;
            }
            case 1: {
                // cancel按钮点击事件
                UnoDialog dialogValue = mDialog;

                if (dialogValue!= null) {
                    dialogValue.release(true);
                }
                break;
            }
        }
    }
}
