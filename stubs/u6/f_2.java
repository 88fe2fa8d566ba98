// Stand-in for Retrofit's Callback (obfuscated as u6.f_2).
package u6;

public interface f_2<T> {
    void onFailure(c_2<T> call, Throwable t);

    void onResponse(c_2<T> call, M_2<T> response);
}
