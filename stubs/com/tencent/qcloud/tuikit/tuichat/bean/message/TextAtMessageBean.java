// Stand-in for Tencent TUIKit's TextAtMessageBean (IM UI kit of a remote service, not available here): a text
// message that mentions group members.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class TextAtMessageBean extends TextMessageBean {
}
