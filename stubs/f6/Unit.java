// Shim: f6.Unit stands for kotlin.Unit, the same holder as f6.m_2 (static a is Unit.INSTANCE).
package f6;

public final class Unit extends m_2 {
}
