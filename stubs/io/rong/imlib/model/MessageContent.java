// Stand-in for Rong Cloud's MessageContent (remote IM service, not available here): base of message payloads.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    public abstract byte[] encode();
}
