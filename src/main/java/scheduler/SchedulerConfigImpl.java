/*
 * Immutable config pairing a clock with a map of per-key ConfigValue entries, compared and hashed
 * by both.
 */
package scheduler;

import java.util.Map;

public final class SchedulerConfigImpl extends SchedulerConfig {
    public final h2.a_2 clock;
    public final Map<V1.e_2, ConfigValue> values;

    /**
     * A null clock or null values fails fast with NullPointerException, which lets equals,
     * hashCode and toString use both fields without checks.
     */
    public SchedulerConfigImpl(h2.a_2 clock, Map<V1.e_2, ConfigValue> values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
    }

    @Override // scheduler.SchedulerConfig
    public final h2.a_2 getClock() {
        return this.clock;
    }

    @Override // scheduler.SchedulerConfig
    public final Map<V1.e_2, ConfigValue> getValues() {
        return this.values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any SchedulerConfig and compares through its getters, so equality holds across
        // subclasses that have an equal clock and map.
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        return this.clock.equals(schedulerConfig.getClock()) && this.values.equals(schedulerConfig.getValues());
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with 1000003 the same way as ConfigValueImpl, keeping hashCode
        // consistent with equals.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
