// Shim: f6.m_2 stands for kotlin.Unit; static a is Unit.INSTANCE (the type itself can only be a holder).
package f6;

public class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
