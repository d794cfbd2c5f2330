package cpdt.domain.common;

/**
 * Identifies a product.
 */
public class ProductId extends Code {

    public ProductId(String code) {
        super(code);
    }
}
