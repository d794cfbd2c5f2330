package cpdt.domain.customer;

import cpdt.domain.common.CustomerId;
import cpdt.domain.common.MailingAddress;

/**
 * Looks up customers. Handed in by the caller.
 */
public interface CustomerSource {

    Customer getCustomer(CustomerId customerId);

    MailingAddress getCustomerContactMailingAddress(CustomerId customerId);

    /**
     * @param mailedBy the customer who mails
     * @param mobo the customer on whose behalf it mails
     * @return the relationship between the two
     */
    CustomerMOBORelationship getMOBORelationship(CustomerId mailedBy, CustomerId mobo);
}
