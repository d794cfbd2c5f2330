package cpdt.domain.common;

/**
 * A type of mail preparation.
 */
public class PrepType extends Code {

    public PrepType(String code) {
        super(code);
    }
}
