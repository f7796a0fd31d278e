// Stand-in for Tencent IM's internal MessageBaseElement (remote IM service, not available here): one element of a
// raw message, as the app builds from server history.
package com.tencent.imsdk.message;

public class MessageBaseElement {
}
