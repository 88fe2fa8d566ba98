// Stand-in for Retrofit's Response: the body of a reply.
package retrofit2;

public final class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
