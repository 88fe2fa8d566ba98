// Stand-in for OkHttp's Response as Retrofit's obfuscated Response holds it: d = the status code,
// c() = whether it is a 2xx success.
package u6;

public final class RawResponse {
    public final int d;

    public RawResponse(int d) {
        this.d = d;
    }

    public boolean c() {
        return d >= 200 && d < 300;
    }
}
