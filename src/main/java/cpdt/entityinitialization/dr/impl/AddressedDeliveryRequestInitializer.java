/*
 * Fills in a delivery request's sender address, meter number, contract, outlet, continuous inbound
 * freight flag and payment from a preference set, with subclasses supplying only the product
 * category. applyPreferences works from the mailing preference's billing defaults and the general
 * billing info. applyOutputPreferences sets the meter number and picks a sender from either the
 * site address or the mailed-by customer's contact address. Customer lookups go through the
 * injected CustomerSource, so setCustomerSource must run before either apply method.
 */
package cpdt.entityinitialization.dr.impl;

import cpdt.domain.common.ContractId;
import cpdt.domain.common.CustomerId;
import cpdt.domain.common.MailingAddress;
import cpdt.domain.common.MeterInfo;
import cpdt.domain.common.Payment;
import cpdt.domain.common.PaymentMethodId;
import cpdt.domain.common.ProductCategory;
import cpdt.domain.customer.Customer;
import cpdt.domain.customer.CustomerMOBORelationship;
import cpdt.domain.customer.CustomerSource;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.InductionSpecification;
import cpdt.domain.dr.SettlementDetails;
import cpdt.domain.mailing.MailingConst;
import cpdt.domain.mailing.preference.MailingPreference;
import cpdt.domain.preference.AddressIdentifier;
import cpdt.domain.preference.BillingInfoPreference;
import cpdt.domain.preference.GeneralPreference;
import cpdt.domain.preference.PreferenceSet;
import cpdt.domain.preference.distribution.BillingInfoDefaults;
import cpdt.entityinitialization.dr.DeliveryRequestInitializer;
import cpdt.entityinitialization.dr.DeliveryRequestInitializerRegistry;
import cpdt.rule.util.MailingAddressUtil;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Abstract class to collect common behavior of delivery requests 
 * that directly deal with addresses in preferences.
 */
public abstract class AddressedDeliveryRequestInitializer implements DeliveryRequestInitializer {

    /**
     * Supplies customers, contact addresses and mailed-on-behalf-of relationships; it stays null
     * until setCustomerSource is called.
     */
    private CustomerSource customerSource;

  /**
   * Apply outbound preferences to the deliveryRequest.
   * @param dr the Delivery Request to apply the preferences to. 
   * @param preferences the preferences to apply.
   */
    public void applyOutputPreferences(DeliveryRequest dr, PreferenceSet preferences) { 

        // Settlement details must already exist here. The meter number is copied only for a METER
        // payment, and a MeterInfo is created first if the payment has none.
        Payment payment = dr.getSettlementDetails().getPayment();
        if (payment != null && PaymentMethodId.METER.equals(payment.getMethod())) {
            MeterInfo meterInfo = payment.getMeterInfo();
            if (meterInfo == null) {
                meterInfo = new MeterInfo();
                payment.setMeterInfo(meterInfo);
            }
            meterInfo.setMeterNumber(preferences.getGeneralPreference().getMeterInfo().getMeterNumber());
        }

        GeneralPreference generalPreferences = preferences.getGeneralPreference();
        MailingPreference mailingPrefs = (MailingPreference)preferences.getPreference(MailingConst.PREFERENCE_CATEGORY);

        MailingAddress senderAddr = null;
        
        // With the Site identifier, the site address is used only if MailingAddressUtil accepts it
        // as a from address. Otherwise the mailed-by customer's contact address is used. A null
        // result leaves every sender untouched.
        if (AddressIdentifier.Site.equals(mailingPrefs.getManifest().getAddressIdentifier())) {
            MailingAddress siteAddress = generalPreferences.getSiteAddress().getSiteContactInfo().getMailingAddress(); 
            if (MailingAddressUtil.isUsableAsFromAddress(siteAddress)) {
                senderAddr = siteAddress;
            }
        } else {
            CustomerId mailedByCustId = dr.getSettlementDetails().getMailedByCustomer();
            senderAddr = customerSource.getCustomerContactMailingAddress(mailedByCustId);
        }

        if (senderAddr != null) {

            List<DeliverySpecification> deliverySpecList = dr.getDeliverySpecList();
            // The copied preferred address is only the default. The first spec that already has a
            // non-empty sender overrides it, and the second loop then gives every spec that same
            // object, so all specs share one sender.
            MailingAddress dsSenderAddr = MailingAddress.copy(senderAddr);
            
            for (DeliverySpecification ds: deliverySpecList) {
                MailingAddress sender = ds.getSender();
                if ((sender != null) && (!sender.isEmpty())) {
                    dsSenderAddr = sender;
                    break;
                }
            }

            for (DeliverySpecification ds: deliverySpecList) {
                ds.setSender(dsSenderAddr);
            }
        }
    }

    /**
   * Apply inbound and outbound preferences to the deliveryRequest.
   * @param dr the Delivery Request to apply the preferences to. 
   * @param preferences the preferences to apply.
   */
    public void applyPreferences(DeliveryRequest dr, PreferenceSet preferences){

         MailingPreference mailingPrefs = (MailingPreference)preferences.getPreference(MailingConst.PREFERENCE_CATEGORY);   
         BillingInfoDefaults billingPrefs = mailingPrefs.getBillingInfo();
         
         // Created up front because every later step reads or writes settlement details directly.
         if(dr.getSettlementDetails() == null){
        	 dr.setSettlementDetails(new SettlementDetails()); 
        	}
         
         // Validate contract number
         SettlementDetails settlementDetails = dr.getSettlementDetails();
         CustomerId mailedByCustId = dr.getSettlementDetails().getMailedByCustomer();
         CustomerId moboCustomerId = dr.getSettlementDetails().getMailedOnBehalfOfCustomer();
         ContractId contractId = billingPrefs.getContractNumber();
         
         // The preferred contract number is set only when both customers are known and their
         // relationship lists that contract for this request's category. Otherwise any existing
         // contract id is kept.
         if(mailedByCustId != null && moboCustomerId != null){
        	 CustomerMOBORelationship custMoboRel = customerSource.getMOBORelationship(mailedByCustId, moboCustomerId);
        	 Set<ContractId> contracts = custMoboRel.getContracts(dr.getCategory());
        	 if(contracts.contains(contractId)){
        		 dr.getSettlementDetails().setContractId(billingPrefs.getContractNumber());
        	 }
         }
         
         //Set outlet Id
         if(dr.getInductionSpec() == null){
                dr.setInductionSpec(new InductionSpecification());
         }
         // The outlet is overwritten on every call, even when the preference holds none.
         dr.getInductionSpec().setOutletId(billingPrefs.getOutlet());

         BillingInfoPreference billingInfo = preferences.getGeneralPreference().getBillingInfo();
         
         // CIF applies to all delivery requests except Inserter Order requests
         if(dr.getCategory().equals(MailingConst.IILM_CATEGORY)){
                 dr.setContinuousInboundFreight(false);
         }else{
                 dr.setContinuousInboundFreight(billingInfo.isAllowCIF() && billingInfo.isDefaultCIFSelected());
         }

         /* Payment is made by the payee (paidByCustomer) if one is listed, otherwise by the
         * mailed by customer. The method of payment is only set if it is valid for that
         * customer in this category.
         */
         
         CustomerId paidByID = billingPrefs.getPaidByCustomerNumber();
         // This is written even when null, which clears an earlier payee.
         settlementDetails.setPaidByCustomer(paidByID);
         PaymentMethodId paymentId = billingPrefs.getMethodOfPayment();
         
         // The method is checked against the payee if one exists, else against the mailed-by
         // customer. If the method is invalid, the existing payment is left as it was.
         if (paidByID != null) {
        	 if (isPaymentValidForCustomerCategory(paidByID, paymentId)) {
            	 settlementDetails.setPayment(new Payment(paymentId));
             }
         }
         else{
        	 if (isPaymentValidForCustomerCategory(mailedByCustId, paymentId)) {
            	 settlementDetails.setPayment(new Payment(paymentId));
             }
        	 
         }
         
    }
    
    /**
     * This is the category whose payment methods isPaymentValidForCustomerCategory checks against.
     */
    public abstract ProductCategory getCategory();

    public void setInitializerRegistry(DeliveryRequestInitializerRegistry registry) {
        // Registration happens as a side effect of injecting the registry; the registry itself is
        // not stored.
        registry.register(this);
    }
    
    /**
     * Returns true only when the customer's payment methods for this initializer's category
     * include payId.
     */
    protected boolean isPaymentValidForCustomerCategory(CustomerId customerId, PaymentMethodId payId) {
        Customer customer = customerSource.getCustomer(customerId);
        Collection<PaymentMethodId> mopIds = customer.getPaymentMethodsByCategory(this.getCategory());
        return mopIds.contains(payId);
    }

    public void setCustomerSource(CustomerSource customerSource) {
        this.customerSource = customerSource;
    }
}
