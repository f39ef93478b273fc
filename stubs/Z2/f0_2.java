// Stand-in for the consent SDK's internal provider interface; zza_2() gets the value.
package Z2;

public interface f0_2 {
    Object zza_2();
}
