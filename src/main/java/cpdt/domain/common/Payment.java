package cpdt.domain.common;

/**
 * How a delivery request is paid.
 */
public class Payment {

    private PaymentMethodId method;
    private MeterInfo meterInfo;

    /**
     * constructs the payment
     * @param method the method of payment
     */
    public Payment(PaymentMethodId method) {
        this.method = method;
    }

    public PaymentMethodId getMethod() {
        return method;
    }

    public void setMethod(PaymentMethodId method) {
        this.method = method;
    }

    public MeterInfo getMeterInfo() {
        return meterInfo;
    }

    public void setMeterInfo(MeterInfo meterInfo) {
        this.meterInfo = meterInfo;
    }
}
