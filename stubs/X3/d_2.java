// Stand-in for the consent SDK's ConsentInformation.PrivacyOptionsRequirementStatus.
package X3;

/**
 * The UMP enum also has UNKNOWN, which this one lacks.
 */
public enum d_2 {
    NOT_REQUIRED,
    REQUIRED
}
