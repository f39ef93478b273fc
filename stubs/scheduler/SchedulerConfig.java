// Stands in for com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
// (transport-runtime; its clock and priority types are stand-ins here): ConfigValue and ConfigFlag.
package scheduler;

import java.util.Map;
import java.util.Set;

public abstract class SchedulerConfig {
    public abstract h2.a_2 getClock();

    public abstract Map<V1.e_2, ConfigValue> getValues();

    public abstract static class ConfigValue {
        public abstract long getDelta();

        public abstract long getMaxAllowedDelay();

        public abstract Set<ConfigFlag> getFlags();
    }

    public enum ConfigFlag {
    }
}
