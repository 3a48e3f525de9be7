// Replacement of the androidx.databinding runtime (DataBindingComponent) for this build: own code
// written from the callers, the generated binding classes of the app.
package androidx.databinding;

/**
 * Supplies instances of non-static binding adapters. This app has none, so the interface is
 * empty.
 */
public interface DataBindingComponent {
}
