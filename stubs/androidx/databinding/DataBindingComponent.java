// Stand-in for the class the data-binding compiler generates for the app (no artifact serves it): the project
// declares no binding adapters that need a component, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
