/*
 * Keeps the message ids the rule engines report as string constants, each equal to the digits in
 * its name; the engine tests expect these same strings.
 */
package cpdt.rule.util;

/**
 * The ids of the rule messages.
 */
public final class ApplicationMessages {

    public static final String M1136 = "1136";
    public static final String M1137 = "1137";
    public static final String M1163 = "1163";
    public static final String M1399 = "1399";
    public static final String M1672 = "1672";
    public static final String M2150 = "2150";
    public static final String M2151 = "2151";
    public static final String M5026 = "5026";
    public static final String M7016 = "7016";
    public static final String M7111 = "7111";
    public static final String M7113 = "7113";

    /**
     * Private, so this class of constants is never instantiated.
     */
    private ApplicationMessages() {
    }
}
