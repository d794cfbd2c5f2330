package cpdt.rule.engine;

import cpdt.domain.common.Message;
import cpdt.domain.dr.DeliveryRequest;

import java.util.List;

/**
 * Validates a mailing delivery request.
 */
public interface MailingDRRuleEngine {

    /**
     * @param deliveryRequest the delivery request
     * @param ruleContext the context to validate in
     * @return a message for each rule the delivery request breaks
     */
    List<Message> validate(DeliveryRequest deliveryRequest, RuleContext ruleContext);
}
