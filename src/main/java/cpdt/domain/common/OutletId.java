package cpdt.domain.common;

/**
 * Identifies a post outlet.
 */
public class OutletId extends Code {

    public OutletId(String code) {
        super(code);
    }
}
