// Stand-in for androidx.lifecycle's MutableLiveData (not on Maven Central): holds the latest value.
package androidx.lifecycle;

public class MutableLiveData<T> {
    private volatile T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        // Unlike androidx, there is no main-thread check and no observer is told.
        this.value = value;
    }
}
