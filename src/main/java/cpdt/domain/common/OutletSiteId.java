package cpdt.domain.common;

/**
 * Identifies the site of a post outlet.
 */
public class OutletSiteId extends Code {

    public OutletSiteId(String code) {
        super(code);
    }
}
