package cpdt.addressed.rule.util;

import cpdt.domain.common.OutletId;
import cpdt.domain.common.OutletSiteId;

/**
 * The result of an outlet validation during processing of the deliveryRequest
 */
public class OutletValidationResult {

        /**
         * This class has no setters, so every value is fixed at construction. The no-arg
         * constructor leaves all flags false and all references null, which makes isInvalid()
         * false. Limits are Integer and may be null.
         */
        private boolean invalidForService;
        private boolean maxPiecesExceeded;
        private boolean maxContainersExceeded;
        private boolean maxMonoskidExceeded;
        private Integer maxPieces;
        private Integer maxContainers;
        private Integer maxMonoskid;
        private OutletSiteId siteId;
        private OutletId wcid;

        /**
         * constructs the outlet validation result
         */
        public OutletValidationResult() {

        }

        /**
         * constructs the outlet validation result
         * @param invalidForService is the outlet invalid for service
         * @param siteId the outlet site id
         * @param wcid the wcid
         * @param maxPiecesExceeded are the max pieces exceeded
         * @param maxPieces the max pieces
         * @param maxContainersExceeded are the max containers exceeded
         * @param maxContainers the max containers
         * @param maxMonoskidExceeded is the max monoskid exceeded
         * @param maxMonoskid the max monoskid
         */
        public OutletValidationResult(boolean invalidForService,
                                      OutletSiteId siteId,
                                      OutletId wcid,
                                      boolean maxPiecesExceeded,
                                      Integer maxPieces,
                                      boolean maxContainersExceeded,
                                      Integer maxContainers,
                                      boolean maxMonoskidExceeded,
                                      Integer maxMonoskid) {
            // The arguments come in a different order from the fields: wcid is third, right after
            // siteId. Swapping the boolean/Integer pairs would still compile, so keep the call
            // sites in this order.
            this.invalidForService = invalidForService;
            this.siteId = siteId;
            this.maxPiecesExceeded = maxPiecesExceeded;
            this.maxPieces = maxPieces;
            this.maxContainersExceeded = maxContainersExceeded;
            this.maxContainers = maxContainers;
            this.maxMonoskidExceeded = maxMonoskidExceeded;
            this.maxMonoskid = maxMonoskid;
            this.wcid = wcid;
        }
        /**
         * @return wcid
         */
        public OutletId getWcid() {
            return this.wcid;
        }

        /**
         * @return invalidForService
         */
        public boolean isInvalidForService() {
            return this.invalidForService;
        }

        /**
         * @return siteId
         */
        public OutletSiteId getSiteId() {
            return this.siteId;
        }
        /**
         * @return maxPiecesExceeded
         */

        public boolean isMaxPiecesExceeded() {
            return this.maxPiecesExceeded;
        }
        /**
         * @return maxPieces
         */
        public Integer getMaxPieces() {
            return this.maxPieces;
        }
        /**
         * @return maxContainersExceeded
         */
        public boolean isMaxContainersExceeded() {
            return this.maxContainersExceeded;
        }
        /**
         * @return maxContainers
         */
        public Integer getMaxContainers() {
            return this.maxContainers;
        }
        /**
         * @return maxMonoskidExceeded
         */
        public boolean isMaxMonoskidsExceeded() {
            return this.maxMonoskidExceeded;
        }
        /**
         * @return maxMonoskid
         */
        public Integer getMaxMonoskids() {
            return this.maxMonoskid;
        }
        /**
         * @return is outlet invalid
         */
        public boolean isInvalid() {
            // Only the four flags decide validity. The stored limit values are never consulted
            // here.
            return isInvalidForService() || isMaxContainersExceeded() || isMaxMonoskidsExceeded() || isMaxPiecesExceeded();
        }
}
