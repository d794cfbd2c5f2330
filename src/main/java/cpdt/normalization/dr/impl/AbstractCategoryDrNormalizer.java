package cpdt.normalization.dr.impl;

import cpdt.domain.common.ProductCategory;
import cpdt.domain.dr.DeliveryRequest;

import java.util.Set;

/**
 * A normalizer of the delivery requests of some categories. A caller picks the normalizers whose
 * categories hold the request's category.
 */
public abstract class AbstractCategoryDrNormalizer {

    private final Set<ProductCategory> categories;

    /**
     * constructs the normalizer
     * @param categories the categories it serves
     */
    protected AbstractCategoryDrNormalizer(Set<ProductCategory> categories) {
        this.categories = categories;
    }

    public Set<ProductCategory> getCategories() {
        return categories;
    }

    /**
     * Normalizes the delivery request in place.
     * @param dr the delivery request
     */
    public abstract void normalize(DeliveryRequest dr);
}
