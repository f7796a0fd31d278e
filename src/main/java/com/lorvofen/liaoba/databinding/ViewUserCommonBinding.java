package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 用户通用视图数据绑定基类
 * 提供用户信息展示组件的数据绑定基础实现
 * 对应布局文件：view_user_common.xml
 * 主要UI元素：用户头像、昵称、性别、等级标识、VIP标志、状态指示器
 * 
 * @see android.view.View 原始视图
 */
public abstract class ViewUserCommonBinding extends ViewDataBinding {
    /**
     * 用户头像视图
     */
    public final CircleImageView avatar;
    
    /**
     * 状态指示器
     */
    public final ImageView imageActive;
    
    /**
     * 魅力值标识
     */
    public final ImageView imageCharm;
    
    /**
     * 国旗/地区标识
     */
    public final ImageView imageFlag;
    
    /**
     * 性别标识
     */
    public final ImageView imageSex;
    
    /**
     * 超级VIP标识
     */
    public final ImageView imageSvip;
    
    /**
     * VIP标识
     */
    public final ImageView imageVip;
    
    /**
     * 财富等级标识
     */
    public final ImageView imageWealth;
    
    /**
     * 等级信息容器
     */
    public final LinearLayout llLevelInfo;
    
    /**
     * 用户昵称
     */
    public final TextViewUserName nickname;
    
    /**
     * 基类构造函数 - 由子类调用
     * @param component 数据绑定组件
     * @param root 根视图
     * @param localFieldCount 局部字段数量
     * @param avatar 用户头像视图
     * @param imageActive 状态指示器
     * @param imageCharm 魅力值标识
     * @param imageFlag 国旗/地区标识
     * @param imageSex 性别标识
     * @param imageSvip 超级VIP标识
     * @param imageVip VIP标识
     * @param imageWealth 财富等级标识
     * @param llLevelInfo 等级信息容器
     * @param nickname 用户昵称
     */
    protected ViewUserCommonBinding(Object component, View root, int localFieldCount, CircleImageView avatar, ImageView imageActive, ImageView imageCharm, ImageView imageFlag, ImageView imageSex, ImageView imageSvip, ImageView imageVip, ImageView imageWealth, LinearLayout llLevelInfo, TextViewUserName nickname) {
        // localFieldCount is the number of observed fields the subclass tracks. The view
        // references are stored as given, so all of them must come from the same inflated layout.
        super(component, root, localFieldCount);
        this.avatar = avatar;
        this.imageActive = imageActive;
        this.imageCharm = imageCharm;
        this.imageFlag = imageFlag;
        this.imageSex = imageSex;
        this.imageSvip = imageSvip;
        this.imageVip = imageVip;
        this.imageWealth = imageWealth;
        this.llLevelInfo = llLevelInfo;
        this.nickname = nickname;
    }

    /**
     * 绑定视图 - 为根视图创建数据绑定实例
     * @param root 要绑定的根视图
     * @return ViewUserCommonBinding实例
     */
    @NonNull
    public static ViewUserCommonBinding bind(@NonNull View root) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定视图 - 为根视图创建数据绑定实例（支持自定义组件）
     * @param root 要绑定的根视图
     * @param component 数据绑定组件
     * @return ViewUserCommonBinding实例
     * @deprecated 使用默认组件方法
     */
    @Deprecated
    public static ViewUserCommonBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes root was inflated from view_user_common, because the binding class is
        // chosen by that layout id.
        return (ViewUserCommonBinding)bind(component, root, R.layout.view_user_common);
    }

    /**
     * 膨胀视图 - 从布局填充器创建绑定
     * @param inflater 布局填充器
     * @return ViewUserCommonBinding实例
     */
    @NonNull
    public static ViewUserCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 膨胀视图 - 从布局填充器创建绑定（支持自定义组件）
     * @param inflater 布局填充器
     * @param component 数据绑定组件
     * @return ViewUserCommonBinding实例
     * @deprecated 使用默认组件方法
     */
    @Deprecated
    public static ViewUserCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the XML root's layout params are not applied until the
        // view is added somewhere.
        return (ViewUserCommonBinding)inflateInternal(inflater, R.layout.view_user_common,
                null, false, component);
    }

    /**
     * 膨胀视图 - 从布局填充器创建绑定并添加到父容器
     * @param inflater 布局填充器
     * @param root 父容器
     * @param attachToRoot 是否添加到父容器
     * @return ViewUserCommonBinding实例
     */
    @NonNull
    public static ViewUserCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 膨胀视图 - 从布局填充器创建绑定并添加到父容器（支持自定义组件）
     * @param inflater 布局填充器
     * @param root 父容器
     * @param attachToRoot 是否添加到父容器
     * @param component 数据绑定组件
     * @return ViewUserCommonBinding实例
     * @deprecated 使用默认组件方法
     */
    @Deprecated
    public static ViewUserCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params, and attachToRoot decides whether the inflated view is
        // also added to it.
        return (ViewUserCommonBinding)inflateInternal(inflater, R.layout.view_user_common, root, attachToRoot, component);
    }
}
