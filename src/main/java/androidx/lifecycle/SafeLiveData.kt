package androidx.lifecycle

/**
 * The LiveData the order view models post their request results to (from any thread, with postValue).
 */
class SafeLiveData<T> : MutableLiveData<T>()
