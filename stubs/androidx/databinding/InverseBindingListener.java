// Stand-in for androidx.databinding.InverseBindingListener (data binding runtime, not served here).
package androidx.databinding;

/** Called by two-way binding watchers when the view's value changed. */
public interface InverseBindingListener {
    void onChange();
}
