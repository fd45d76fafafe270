// Stand-in for androidx.databinding:databinding-runtime (not served here): the component handed
// to generated bindings. No instance binding adapters exist in this app, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
