package cpdt.domain.customer;

import cpdt.domain.common.PaymentMethodId;
import cpdt.domain.common.ProductCategory;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A customer, with the methods of payment it may use in each category.
 */
public class Customer {

    private Map<ProductCategory, Collection<PaymentMethodId>> paymentMethods = new HashMap<ProductCategory, Collection<PaymentMethodId>>();

    public void setPaymentMethods(Map<ProductCategory, Collection<PaymentMethodId>> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    /**
     * @param category the product category
     * @return the customer's methods of payment in the category, empty when it has none
     */
    public Collection<PaymentMethodId> getPaymentMethodsByCategory(ProductCategory category) {
        return paymentMethods.getOrDefault(category, Collections.<PaymentMethodId>emptySet());
    }
}
