/*
 * Declares the contract for the prop store: paged lists per category, purchases, SVGA animation
 * previews, and special-relation info. The int constants are the category codes used as type and
 * propType. Presenter arguments differ from the Model's, so the presenter converts them before the
 * call. The View has a callback for each of the mounts, headwear, nice-number and special
 * categories, plus a generic getPropMallList carrying propType.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * description:道具店接口
 */
public interface PropMallContract {

    /*
     * 坐骑
     * */
    int PROP_MOUNTS = 1;
    /*
     * 头戴饰品
     * */
    int PROP_HEADWEAR = 3;
    /*
     * 靓号
     * */
    int NICE_NUMBER = 4;
    /*
     * VIP
     * */
    int VIP = 5;
    /*
     * 限量特殊
     * */
    int SPECIAL = 7;
    /*
     * 弹幕
     * */
    int FLOATING_SCREEN = 9;
    /*
     * 气泡框
     * */
    int BUBBLE=10;
    /*
     * 女士直播间头像框
     * */
    int FRAME=13;

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * type is one of the category constants; start is the paging offset passed unchanged to
         * the Model.
         */
        public abstract void getProps(int type,int start);

        /**
         * time is an int here but the Model takes a date String and an available flag, so the
         * presenter derives both before calling it.
         */
        public abstract void purchaseProps(PropItemBean item, String id, int time,String userId);

        /**
         * Same purchase with an extra selectType, which does not appear in the Model signature.
         */
        public abstract void purchaseProps(PropItemBean item, String id, int time,String userId,int selectType);

        public abstract void loadListSvga(PropItemBean headwear,int position);

        public abstract void getSpecialRelationList(String propId);
    }

    interface Model extends BaseModel {
        Observable<List<PropItemBean>> getProps(Context context,int type,int start);

        Observable<String> purchaseProps(Context context,String id, String date,boolean available);

        /**
         * Emits the parsed SVGAVideoEntity from the SVGA player library; the View is then told by
         * item and position, not given the entity.
         */
        Observable<SVGAVideoEntity> loadListSvga(PropItemBean item, int position);
        Observable<SpecialRelationInfo> getSpecialRelationList(String propId);
    }

    interface View extends BaseView{

        /**
         * time arrives as a String, the form the presenter built for the Model.
         */
        void purchaseProps(int position,PropItemBean propItem,String time);

        void onLoadListSvga(PropItemBean item,int position);

        /**
         * Takes no data and has no matching Presenter method in this contract.
         */
        void showGetExpandCard();

        void getMounts(int type,List<PropItemBean> list);

        void getHeadwear(int type,List<PropItemBean> list);

        void getNiceNumber(int type,List<PropItemBean> list);

        void getSpecial(int type,List<PropItemBean> list);

        /**
         * Generic form for categories without their own callback; propType tells the View which
         * one.
         */
        void getPropMallList(int type,List<PropItemBean> list,int propType);

    }
}
