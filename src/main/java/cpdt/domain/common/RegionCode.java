package cpdt.domain.common;

import cpdt.domain.BusinessException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The region of a Canadian province or territory, used to look up its working days.
 */
public class RegionCode extends Code {

    private static final Set<String> PROVINCES = new HashSet<String>(Arrays.asList(
            "AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT"));

    private RegionCode(String code) {
        super(code);
    }

    /**
     * @param province a Canadian province or territory code
     * @return the region of the province
     * @throws BusinessException 7191 when the code is null or no Canadian province or territory
     */
    public static RegionCode getInstance(String province) {
        if (!PROVINCES.contains(province)) {
            throw new BusinessException("7191");
        }
        return new RegionCode(province);
    }
}
