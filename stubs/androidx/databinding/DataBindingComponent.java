// Stand-in for androidx.databinding DataBindingComponent (data binding runtime, not served here).
package androidx.databinding;

/** Stand-in: the data binding compiler normally generates this interface (empty when no BindingAdapters are instance methods). */
public interface DataBindingComponent {}
