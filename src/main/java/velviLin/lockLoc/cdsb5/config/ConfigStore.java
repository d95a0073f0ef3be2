package velviLin.lockLoc.cdsb5.config;

import velviLin.lockLoc.cache.config.PrefStore;

/**
 * The settings store under the name its callers in this package's users import.
 */
public class ConfigStore extends PrefStore {
}
