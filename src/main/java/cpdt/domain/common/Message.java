package cpdt.domain.common;

/**
 * A rule message: its id, the path of the field it is about, and its parameters.
 */
public class Message {

    private String id;
    private String field;
    private String[] params;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String[] getParams() {
        return params;
    }

    public void setParams(String[] params) {
        this.params = params;
    }
}
