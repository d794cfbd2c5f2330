package cpdt.entityinitialization.dr;

import cpdt.domain.common.ProductCategory;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the initializer of a category.
 */
public class DeliveryRequestInitializerRegistry {

    private Map<ProductCategory, DeliveryRequestInitializer> initializers = new HashMap<ProductCategory, DeliveryRequestInitializer>();

    /**
     * Keeps the initializer under its category.
     */
    public void register(DeliveryRequestInitializer initializer) {
        initializers.put(initializer.getCategory(), initializer);
    }

    /**
     * @return the initializer registered for the category, or null
     */
    public DeliveryRequestInitializer getInitializer(ProductCategory category) {
        return initializers.get(category);
    }
}
