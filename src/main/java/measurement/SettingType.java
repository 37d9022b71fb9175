package measurement;

// Consent types, in the order of their codes in a settings string.
public enum SettingType {
    /**
     * Add new types at the end so existing settings strings keep their meaning.
     */
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
