package cpdt.domain.common;

import java.util.Objects;

/**
 * Base of the value types that hold one code. Two values are equal when they are of the same
 * type and hold the same code.
 */
public abstract class Code {

    private final String code;

    /**
     * constructs the value
     * @param code the code it holds
     */
    protected Code(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(code, ((Code) other).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }

    @Override
    public String toString() {
        return code;
    }
}
