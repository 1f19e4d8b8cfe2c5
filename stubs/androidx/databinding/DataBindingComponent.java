// Stand-in for the per-app interface that the data-binding compiler generates (no compiler runs here).
package androidx.databinding;

public interface DataBindingComponent {
}
