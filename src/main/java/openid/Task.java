package openid;

// A value worked out once from the given arguments and kept for later calls.
public abstract class Task<T> {
    private volatile T value;

    public abstract T execute(Object[] args);

    public T get(Object... args) {
        if (value == null) {
            synchronized (this) {
                if (value == null) value = execute(args);
            }
        }
        return value;
    }
}
