// Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime is not served):
// the holder of binding adapters handed to a mapper; the app declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
