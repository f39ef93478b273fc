// Stand-in for the consent SDK's internal instance provider.
package Z2;

public final class e0_2 implements f0_2 {
    private final Object value;

    public e0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object zza_2() {
        return value;
    }
}
