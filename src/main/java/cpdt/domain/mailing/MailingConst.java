package cpdt.domain.mailing;

import cpdt.domain.common.ProductCategory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Constants of the mailing categories.
 */
public final class MailingConst {

    public static final ProductCategory AA_CATEGORY = new ProductCategory("AA");
    public static final ProductCategory IILM_CATEGORY = new ProductCategory("IILM");
    public static final ProductCategory LM_CATEGORY = new ProductCategory("LM");
    public static final ProductCategory PUB_CATEGORY = new ProductCategory("PUB");
    /**
     * The unaddressed category.
     */
    public static final ProductCategory UA_CATEGORY = new ProductCategory("UA");

    /**
     * The addressed categories: all but UA.
     */
    public static final Set<ProductCategory> ADDRESSED_CATEGORIES = Collections.unmodifiableSet(
            new HashSet<ProductCategory>(Arrays.asList(AA_CATEGORY, IILM_CATEGORY, LM_CATEGORY, PUB_CATEGORY)));

    /**
     * The key of the mailing preference in a PreferenceSet.
     */
    public static final String PREFERENCE_CATEGORY = "MAILING";

    private MailingConst() {
    }
}
