package cpdt.entityinitialization.dr;

import cpdt.domain.common.ProductCategory;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.preference.PreferenceSet;

/**
 * Applies a customer's preferences to the delivery requests of one category.
 */
public interface DeliveryRequestInitializer {

    void applyPreferences(DeliveryRequest dr, PreferenceSet preferences);

    void applyOutputPreferences(DeliveryRequest dr, PreferenceSet preferences);

    ProductCategory getCategory();
}
