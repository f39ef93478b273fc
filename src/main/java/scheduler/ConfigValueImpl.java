/*
 * Immutable value holding a delta, a maximum allowed delay and a set of flags. Equality, hashing
 * and the text form are all based on those three fields.
 */
package scheduler;

import java.util.Set;

public final class ConfigValueImpl extends SchedulerConfig.ConfigValue {
    public final long delta;
    public final Set<SchedulerConfig.ConfigFlag> flags;
    public final long maxAllowedDelay;

    /**
     * The constructor takes its arguments in the order delta, maxAllowedDelay, flags, which
     * differs from the field declaration order. The flags set is stored as given.
     */
    public ConfigValueImpl(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override // scheduler.SchedulerConfig.ConfigValue
    public final long getDelta() {
        return this.delta;
    }

    @Override // scheduler.SchedulerConfig.ConfigValue
    public final Set<SchedulerConfig.ConfigFlag> getFlags() {
        return this.flags;
    }

    @Override // scheduler.SchedulerConfig.ConfigValue
    public final long getMaxAllowedDelay() {
        return this.maxAllowedDelay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison goes through the getters of any ConfigValue, not just this class, so another
        // subclass holding the same three values counts as equal.
        if (!(obj instanceof SchedulerConfig.ConfigValue)) {
            return false;
        }
        SchedulerConfig.ConfigValue configValue = (SchedulerConfig.ConfigValue) obj;
        return this.delta == configValue.getDelta() && this.maxAllowedDelay == configValue.getMaxAllowedDelay() && this.flags.equals(configValue.getFlags());
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XOR of its high and low halves. The results are then
        // mixed with the factor 1000003 in the order delta, maxAllowedDelay, flags, and overflow
        // wraps as int arithmetic.
        return ((((((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003) ^ ((int) (maxAllowedDelay ^ (maxAllowedDelay >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
