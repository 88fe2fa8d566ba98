// Stand-in for Glide's SimpleResource: a resource that just holds a non-null value.
package D1;

public class SimpleResource<T> implements C_2<T> {
    private final T data;

    public SimpleResource(T data) {
        this.data = X1.h_2.c(data, "Argument must not be null");
    }

    @Override
    public T get() {
        return data;
    }
}
