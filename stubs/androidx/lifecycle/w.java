package androidx.lifecycle;

/**
 * Adapter: the short name under which the view models extend ViewModel.
 */
public abstract class w extends ViewModel {
}
