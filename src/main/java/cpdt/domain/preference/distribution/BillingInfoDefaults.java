/*
 * Holds four default billing values, each a Code subtype, so equality compares type and code. All
 * start null and are held by reference.
 */
package cpdt.domain.preference.distribution;

import cpdt.domain.common.ContractId;
import cpdt.domain.common.CustomerId;
import cpdt.domain.common.OutletId;
import cpdt.domain.common.PaymentMethodId;

/**
 * The billing values a customer prefers for a new delivery request.
 */
public class BillingInfoDefaults {

    /**
     * Each field has the type of a settlement value: ContractId as in
     * SettlementDetails.contractId, CustomerId as in paidByCustomer, PaymentMethodId as in
     * Payment.method, OutletId as in InductionSpecification.outletId.
     */
    private ContractId contractNumber;
    private OutletId outlet;
    private CustomerId paidByCustomerNumber;
    private PaymentMethodId methodOfPayment;

    public ContractId getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(ContractId contractNumber) {
        this.contractNumber = contractNumber;
    }

    public OutletId getOutlet() {
        return outlet;
    }

    public void setOutlet(OutletId outlet) {
        this.outlet = outlet;
    }

    public CustomerId getPaidByCustomerNumber() {
        return paidByCustomerNumber;
    }

    public void setPaidByCustomerNumber(CustomerId paidByCustomerNumber) {
        this.paidByCustomerNumber = paidByCustomerNumber;
    }

    public PaymentMethodId getMethodOfPayment() {
        return methodOfPayment;
    }

    public void setMethodOfPayment(PaymentMethodId methodOfPayment) {
        this.methodOfPayment = methodOfPayment;
    }
}
