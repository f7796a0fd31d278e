package com.lorvofen.liaoba.view.common.helper;

import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;

import java.util.ArrayList;
import java.util.List;

import noble.privilege.NoblePrivilegeHelper;

/**
 * Static lists for the noble privilege and recharge screens. Every call returns a new list, so a
 * screen may hand it to an adapter and change it freely.
 */
public final class NoblePrivilegeProvider {

    private NoblePrivilegeProvider() {
    }

    /**
     * The whole privilege table, as the noble privilege page shows it; the adapter is given the
     * level and renders each entry for it.
     */
    public static List<SVipInfoBean.PrivilegeBean> getPrivilegeList(int level) {
        return new ArrayList<>(NoblePrivilegeHelper.instance.getPrivilegeList());
    }

    /**
     * Products offered in the H5 recharge channel before the server list arrives. The app ships
     * no product catalog of its own, so this is empty and the screen shows the server list
     * (getRechargeList) once it has loaded.
     */
    public static List<Recharge> getH5RechargeOptions() {
        return new ArrayList<>();
    }

    /**
     * Google Play products (pay_id is the SKU). No catalog is bundled with the app, so the list
     * is empty.
     */
    public static List<Recharge> getGooglePayOptions() {
        return new ArrayList<>();
    }

    /** Same products as {@link #getGooglePayOptions()}, for the recharge fragment. */
    public static List<Recharge> getRechargeProducts() {
        return getGooglePayOptions();
    }
}
