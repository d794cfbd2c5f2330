package cpdt.domain.preference;

import java.util.HashMap;
import java.util.Map;

/**
 * The preferences of a customer: the general ones, and one for each key such as a category.
 */
public class PreferenceSet {

    private GeneralPreference generalPreference;
    private Map<String, Object> preferences = new HashMap<String, Object>();

    public GeneralPreference getGeneralPreference() {
        return generalPreference;
    }

    public void setGeneralPreference(GeneralPreference generalPreference) {
        this.generalPreference = generalPreference;
    }

    public Object getPreference(String key) {
        return preferences.get(key);
    }

    public void setPreference(String key, Object preference) {
        preferences.put(key, preference);
    }
}
