// Where a consent setting came from; code is its character in the consent string.
package app.telemetry;

public enum ConsentSource {
    /**
     * Codes are not contiguous; changing one changes the encoded consent string.
     */
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
