// Stand-in for the consent SDK's internal double-check provider: computes the value once.
package Z2;

public final class c0_2 implements f0_2 {
    private f0_2 provider;
    private Object value;

    private c0_2(f0_2 provider) {
        this.provider = provider;
    }

    public static f0_2 a(f0_2 provider) {
        return provider instanceof c0_2 ? provider : new c0_2(provider);
    }

    @Override
    public synchronized Object zza_2() {
        if (provider != null) {
            value = provider.zza_2();
            provider = null;
        }
        return value;
    }
}
