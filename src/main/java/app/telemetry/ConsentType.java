// The kinds of consent the measurement consent string encodes, in their encoding order.
package app.telemetry;

public enum ConsentType {
    /**
     * Do not reorder: the ordinal gives each type's place in the encoding.
     */
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
