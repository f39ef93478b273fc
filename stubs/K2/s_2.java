// Stand-in for a consent SDK internal task: after a form was shown, loads the next one.
package K2;

public final class s_2 implements Runnable {
    private final Z2.p_2 manager;

    public s_2(int kind, Z2.p_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.d.set(new X3.a_2());
    }
}
