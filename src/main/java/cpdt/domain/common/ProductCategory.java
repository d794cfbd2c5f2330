package cpdt.domain.common;

/**
 * A product category, such as lettermail (LM) or unaddressed admail (UA).
 */
public class ProductCategory extends Code {

    public ProductCategory(String code) {
        super(code);
    }
}
