// Stand-in for lifecycle's SavedStateHandlesVM (internal to its library): the view model kept for saved-state handles.
package androidx.lifecycle;

public class SavedStateHandlesVM extends ViewModel {
}
