package velviLin.busScoSemantics.classHashCopy.storage;

/**
 * Holds the stored configuration record. Nothing in the app stores one, so it stays null and the
 * device information leaves its fields out.
 */
public class ConfigStore {

    private static StoredConfig config;

    public static StoredConfig getConfig() {
        return config;
    }
}
