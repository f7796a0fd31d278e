// Stand-in for Tencent TUIKit's CustomMessageBean (IM UI kit of a remote service, not available here): a custom
// message of a type the app did not register; shows its description.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class CustomMessageBean extends TUIMessageBean {
    @Override
    public void onProcessMessage(V2TIMMessage message) {
        if (message != null && message.getCustomElem() != null && message.getCustomElem().getDescription() != null) {
            setExtra(message.getCustomElem().getDescription());
        }
    }
}
