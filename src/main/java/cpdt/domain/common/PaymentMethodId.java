package cpdt.domain.common;

/**
 * Identifies a method of payment.
 */
public class PaymentMethodId extends Code {

    /**
     * Payment by postage meter.
     */
    public static final PaymentMethodId METER = new PaymentMethodId("METER");

    public PaymentMethodId(String code) {
        super(code);
    }
}
