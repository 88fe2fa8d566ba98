// Stand-in for Retrofit's Response: the raw OkHttp reply with its body or error body.
package retrofit2;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class Response<T> {
    private final okhttp3.Response rawResponse;
    private final T body;
    private final ResponseBody errorBody;

    private Response(okhttp3.Response rawResponse, T body, ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    /** A successful reply with a synthetic 200 OK raw response. */
    public static <T> Response<T> success(T body) {
        return success(body, new okhttp3.Response.Builder().code(200).message("OK").protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://localhost/").build()).build());
    }

    /**
     * Unlike Retrofit, this does not check the raw response; Retrofit rejects a null or
     * unsuccessful one.
     */
    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        return new Response<>(rawResponse, body, null);
    }

    /**
     * Unchecked here; Retrofit rejects a null body or a successful raw response.
     */
    public static <T> Response<T> error(ResponseBody body, okhttp3.Response rawResponse) {
        return new Response<>(rawResponse, null, body);
    }

    public okhttp3.Response raw() {
        return rawResponse;
    }

    public T body() {
        return body;
    }

    public ResponseBody errorBody() {
        return errorBody;
    }
}
