package cpdt.domain.customer;

import cpdt.domain.common.ContractId;
import cpdt.domain.common.ProductCategory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The relationship between a customer who mails and the customer on whose behalf it mails (MOBO),
 * with the contracts it may use in each category.
 */
public class CustomerMOBORelationship {

    private Map<ProductCategory, Set<ContractId>> contracts = new HashMap<ProductCategory, Set<ContractId>>();

    public void setContracts(Map<ProductCategory, Set<ContractId>> contracts) {
        this.contracts = contracts;
    }

    /**
     * @param category the product category
     * @return the contracts of the relationship in the category, empty when it has none
     */
    public Set<ContractId> getContracts(ProductCategory category) {
        return contracts.getOrDefault(category, Collections.<ContractId>emptySet());
    }
}
