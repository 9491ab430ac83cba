// Stand-in for the measurement SDK's consent settings: e decodes one character of a stored setting.
package A2;

public final class N0_2 {
    private N0_2() {
    }

    public static P0_2 e(char code) {
        switch (code) {
            case '+':
                return P0_2.POLICY;
            case '0':
                return P0_2.DENIED;
            case '1':
                return P0_2.GRANTED;
            default:
                return P0_2.UNINITIALIZED;
        }
    }
}
