package androidx.lifecycle;

/**
 * Adapter: the short name under which the view models use MutableLiveData. i sets the value at
 * once (setValue, so it must be called on the main thread) and d reads it back.
 */
public class p<T> extends MutableLiveData<T> {
    public void i(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }
}
