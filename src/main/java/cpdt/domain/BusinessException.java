package cpdt.domain;

/**
 * A business rule was broken. The id tells which.
 */
public class BusinessException extends RuntimeException {

    private final String id;

    /**
     * constructs the exception
     * @param id the id of the broken rule
     */
    public BusinessException(String id) {
        super(id);
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
