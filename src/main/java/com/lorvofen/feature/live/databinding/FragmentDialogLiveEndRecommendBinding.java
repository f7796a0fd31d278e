/*
 * Declares the typed view fields of the fragment_dialog_live_end_recommend layout: an avatar,
 * several icons, a row container, a RecyclerView and text views. The class is abstract, and
 * instances come from the data binding library. inflateInternal and bind resolve the layout id to
 * a concrete binding, here FragmentDialogLiveEndRecommendBindingImpl, whose constructor passes the
 * views it found into this constructor. The overloads without a component fall back to
 * DataBindingUtil's default component, so callers usually need only inflate(inflater) or
 * bind(view).
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.feature.live.R;

/**
 * 直播结束推荐弹窗
 */
public abstract class FragmentDialogLiveEndRecommendBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
     * 0. The eleven views must arrive in this parameter order, which is alphabetical and not the
     * slot order the Impl reads them from.
     */
    protected FragmentDialogLiveEndRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ShapeableImageView mIvAvatar,
                                                    ImageView mIvClose,
                                                    ImageView mIvCountry,
                                                    ImageView mIvFocus,
                                                    ImageView mIvSex,
                                                    LinearLayout mLlRec,
                                                    RecyclerView mRvRecommend,
                                                    AppCompatTextView mTvEmpty,
                                                    TextView mTvID,
                                                    TextView mTvName,
                                                    TextView mTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvAvatar = mIvAvatar;
        this.mIvClose = mIvClose;
        this.mIvCountry = mIvCountry;
        this.mIvFocus = mIvFocus;
        this.mIvSex = mIvSex;
        this.mLlRec = mLlRec;
        this.mRvRecommend = mRvRecommend;
        this.mTvEmpty = mTvEmpty;
        this.mTvID = mTvID;
        this.mTvName = mTvName;
        this.mTvTitle = mTvTitle;
    }

    /**
     * Passes root and attachToRoot through unchanged. The cast relies on the layout id mapping to
     * a subclass of this type.
     */
    @Deprecated
    public static FragmentDialogLiveEndRecommendBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentDialogLiveEndRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_live_end_recommend, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentDialogLiveEndRecommendBinding inflate( LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the caller has to attach the returned root itself.
        return (FragmentDialogLiveEndRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_live_end_recommend, null, false, component);
    }

    @Deprecated
    public static FragmentDialogLiveEndRecommendBinding bind( View view, Object component) {
        // Binds a view tree that has already been inflated from this layout, instead of inflating
        // a new one.
        return (FragmentDialogLiveEndRecommendBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dialog_live_end_recommend);
    }



    /**
     * Every view field is public final and assigned once in the constructor, so callers read the
     * views directly and never reassign them.
     */
    public final ShapeableImageView mIvAvatar;

    public final ImageView mIvClose;

    public final ImageView mIvCountry;

    public final ImageView mIvFocus;

    public final ImageView mIvSex;

    public final LinearLayout mLlRec;

    /**
     * The list widget for recommendations; no adapter or layout manager is set in this class, so
     * the owning code must supply both.
     */
    public final RecyclerView mRvRecommend;

    public final AppCompatTextView mTvEmpty;

    public final TextView mTvID;
    public final TextView mTvName;

    public final TextView mTvTitle;
    /**
     * The overloads below replace the component argument with
     * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms above.
     */
    public static FragmentDialogLiveEndRecommendBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogLiveEndRecommendBinding bind( View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogLiveEndRecommendBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
