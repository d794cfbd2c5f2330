package cpdt.domain.product;

import cpdt.domain.common.PrepType;
import cpdt.domain.common.SizeClassCode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The details of a product: its limitations by size class, or by size class and prep type.
 */
public class ProductDetails {

    private Map<List<Object>, Limitations> limitations = new HashMap<List<Object>, Limitations>();

    /**
     * Puts the limitations of a size class and prep type.
     * @param sizeClassCode the size class
     * @param prepType the prep type, or null for the size class alone
     * @param lim the limitations
     */
    public void setProductLimitations(SizeClassCode sizeClassCode, PrepType prepType, Limitations lim) {
        limitations.put(Arrays.<Object>asList(sizeClassCode, prepType), lim);
    }

    /**
     * @param sizeClassCode the size class
     * @return the limitations put for the size class alone, or null
     */
    public Limitations getProductLimitations(SizeClassCode sizeClassCode) {
        return getProductLimitations(sizeClassCode, null);
    }

    /**
     * @param sizeClassCode the size class
     * @param prepType the prep type
     * @return the limitations put for the size class and prep type, or null
     */
    public Limitations getProductLimitations(SizeClassCode sizeClassCode, PrepType prepType) {
        return limitations.get(Arrays.<Object>asList(sizeClassCode, prepType));
    }
}
