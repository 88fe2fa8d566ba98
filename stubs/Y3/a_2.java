// Stand-in for a download record (obfuscated as Y3.a_2): id and progress.
package Y3;

public class a_2 {
    public final int id;
    public int progress;

    public a_2(int id, int progress) {
        this.id = id;
        this.progress = progress;
    }
}
