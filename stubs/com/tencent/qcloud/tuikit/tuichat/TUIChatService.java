// Stand-in for Tencent TUIKit's TUIChatService (IM UI kit of a remote service, not available here): keeps the app's
// custom message types (payload key -> bean class and view holder class).
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();
    private final Map<String, Class<? extends TUIMessageBean>> beanClasses = new LinkedHashMap<>();
    private final List<Class<? extends TUIMessageBean>> viewTypes = new ArrayList<>();
    private final List<Class<? extends MessageBaseHolder>> holderClasses = new ArrayList<>();

    public static TUIChatService getInstance() { return INSTANCE; }

    public static Context getAppContext() { return TUIConfig.getAppContext(); }

    public void addCustomMessageType(String businessId, Class<? extends TUIMessageBean> beanClass,
                                     Class<? extends MessageBaseHolder> holderClass) {
        synchronized (this) {
            beanClasses.put(businessId, beanClass);
            int i = viewTypes.indexOf(beanClass);
            if (i < 0) {
                viewTypes.add(beanClass);
                holderClasses.add(holderClass);
            } else {
                holderClasses.set(i, holderClass);
            }
        }
    }

    public void addTipsMessageType(String businessId, Class<? extends TUIMessageBean> beanClass,
                                   Class<? extends MessageBaseHolder> holderClass) {
        addCustomMessageType(businessId, beanClass, holderClass);
    }

    public synchronized Class<? extends TUIMessageBean> getMessageBeanClass(String businessId) {
        return businessId == null ? null : beanClasses.get(businessId);
    }

    /** View type of a bean class, counted from 1; 0 when not registered. */
    public synchronized int getViewType(Class<?> beanClass) {
        return viewTypes.indexOf(beanClass) + 1;
    }

    public synchronized Class<? extends MessageBaseHolder> getHolderClass(int viewType) {
        return viewType >= 1 && viewType <= holderClasses.size() ? holderClasses.get(viewType - 1) : null;
    }
}
