/*
 * Holds who mails a request, on whose behalf, who pays, the contract, the payment and the declared
 * address accuracy. A new instance has every field null, as in a request built with an empty
 * SettlementDetails.
 */
package cpdt.domain.dr;

import cpdt.domain.common.AddressAccuracy;
import cpdt.domain.common.ContractId;
import cpdt.domain.common.CustomerId;
import cpdt.domain.common.Payment;

/**
 * Who mails a delivery request, on whose behalf, who pays for it and how.
 */
public class SettlementDetails {

    /**
     * The three customer fields are separate and may hold equal ids; CustomerId compares by type
     * and code, so equals tells whether two of them name the same customer.
     */
    private CustomerId mailedByCustomer;
    private CustomerId mailedOnBehalfOfCustomer;
    private CustomerId paidByCustomer;
    private ContractId contractId;
    /**
     * Payment bundles the method and an optional meter, so both come from the same object here.
     */
    private Payment payment;
    private AddressAccuracy addressAccuracy;

    public CustomerId getMailedByCustomer() {
        return mailedByCustomer;
    }

    public void setMailedByCustomer(CustomerId mailedByCustomer) {
        this.mailedByCustomer = mailedByCustomer;
    }

    public CustomerId getMailedOnBehalfOfCustomer() {
        return mailedOnBehalfOfCustomer;
    }

    public void setMailedOnBehalfOfCustomer(CustomerId mailedOnBehalfOfCustomer) {
        this.mailedOnBehalfOfCustomer = mailedOnBehalfOfCustomer;
    }

    public CustomerId getPaidByCustomer() {
        return paidByCustomer;
    }

    public void setPaidByCustomer(CustomerId paidByCustomer) {
        this.paidByCustomer = paidByCustomer;
    }

    public ContractId getContractId() {
        return contractId;
    }

    public void setContractId(ContractId contractId) {
        this.contractId = contractId;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public AddressAccuracy getAddressAccuracy() {
        return addressAccuracy;
    }

    public void setAddressAccuracy(AddressAccuracy addressAccuracy) {
        this.addressAccuracy = addressAccuracy;
    }
}
