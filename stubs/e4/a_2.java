// Stand-in for a download listener (obfuscated as e4.a_2): records the last update and counts updates.
package e4;

public class a_2 {
    public Y3.a_2 info;
    public Y3.a_2 download;
    public h4.q_2 status;
    public int calls;

    public a_2() {
    }

    public void a(Y3.a_2 info, Y3.a_2 download, h4.q_2 status) {
        this.info = info;
        this.download = download;
        this.status = status;
        calls++;
    }
}
