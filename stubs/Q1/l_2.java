// Stand-in for the consent SDK's internal form of the request parameters (base of
// ConsentRequestParameters).
package Q1;

public class l_2 {
}
