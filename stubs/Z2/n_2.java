// Stand-in for the consent SDK's internal provider of the form loader (m_2) for one request.
package Z2;

public final class n_2 implements f0_2 {
    private final f0_2 component;

    public n_2(e0_2 source, f0_2 info, f0_2 component, f0_2 dependency, e0_2 form, t_2 loader) {
        this.component = component;
    }

    @Override
    public Object zza_2() {
        return new m_2((a_2) component.zza_2());
    }
}
