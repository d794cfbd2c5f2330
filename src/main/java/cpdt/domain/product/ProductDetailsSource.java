package cpdt.domain.product;

import cpdt.domain.common.CountryCode;
import cpdt.domain.common.ProductId;

/**
 * Looks up the details of products. Handed in by the caller.
 */
public interface ProductDetailsSource {

    /**
     * @param productId the product
     * @param destCountry the destination country
     * @return the product's details for that country, or null when there are none
     */
    ProductDetails getProductDetails(ProductId productId, CountryCode destCountry);
}
