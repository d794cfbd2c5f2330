package cpdt.domain.common;

/**
 * Identifies a size class of mail.
 */
public class SizeClassCode extends Code {

    public SizeClassCode(String code) {
        super(code);
    }
}
