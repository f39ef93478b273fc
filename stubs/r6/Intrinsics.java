// Shim: r6.Intrinsics is kotlin.jvm.internal.Intrinsics with scrambled members (those of r6.j_2).
package r6;

public final class Intrinsics extends j_2 {
}
