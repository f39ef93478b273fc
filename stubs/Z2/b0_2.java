// Stand-in for the consent SDK's internal delegate provider: hands on to t once it is set.
package Z2;

public final class b0_2 implements f0_2 {
    public f0_2 t;

    @Override
    public Object zza_2() {
        return t.zza_2();
    }
}
