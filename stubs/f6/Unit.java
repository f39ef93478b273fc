// Shim: f6.Unit stands for kotlin.Unit; static a is Unit.INSTANCE (the type itself can only be a holder).
package f6;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
