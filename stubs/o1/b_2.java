// Stand-in for a download library's progress callback (o1.b_2): a(downloaded bytes, total bytes).
package o1;

public interface b_2 {
    void a(long downloaded, long total);
}
