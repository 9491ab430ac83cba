// Stand-in for the measurement SDK's consent settings: fromChar decodes one character of a stored setting.
package measurement;

public final class ConsentSettings {
    private ConsentSettings() {
    }

    public static ConsentStatus fromChar(char code) {
        switch (code) {
            case '+':
                return ConsentStatus.POLICY;
            case '0':
                return ConsentStatus.DENIED;
            case '1':
                return ConsentStatus.GRANTED;
            default:
                return ConsentStatus.UNINITIALIZED;
        }
    }
}
